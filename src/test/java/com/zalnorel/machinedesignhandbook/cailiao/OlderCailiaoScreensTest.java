/*
 * Starts the older materials screens directly and drives their spinners, inputs and calculate
 * buttons, checking the unit-weight, weight and price labels. The expected figures follow weight =
 * unit weight × length / 1000 and price = weight × price input / 1000, the unit weight being per
 * metre or per square metre. CailiaoMain's list is checked for the activity each row starts. A
 * last test clicks each calculate button on a fresh screen to check the toast for empty input.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.material.Material_Bar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older cailiao screens, started directly, and their listeners, with the current twins' examples. */
@RunWith(RobolectricTestRunner.class)
public class OlderCailiaoScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and sets up the activity, then drains the main looper so startup work has run.
     */
    private static <T extends Activity> T start(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    /**
     * Selects a spinner item and idles so any queued selection callback has updated the unit
     * weight. It then fills fields from alternating id and text pairs and clicks the button. An
     * odd-length idValue throws ArrayIndexOutOfBoundsException, and with no pairs earlier inputs
     * are kept.
     */
    private static void calc(Activity a, int spinner, int pick, int button, Object... idValue) {
        ((Spinner) a.findViewById(spinner)).setSelection(pick);
        idle();
        for (int i = 0; i < idValue.length; i += 2) {
            ((EditText) a.findViewById((Integer) idValue[i])).setText((String) idValue[i + 1]);
        }
        a.findViewById(button).performClick();
    }

    /**
     * Compares three label texts; the weight and price labels carry their prefix and 千克 or 元 unit.
     */
    private static void results(Activity a, int unitId, String unit, int weightId, String weight, int priceId, String price) {
        assertEquals(unit, ((TextView) a.findViewById(unitId)).getText().toString());
        assertEquals(weight, ((TextView) a.findViewById(weightId)).getText().toString());
        assertEquals(price, ((TextView) a.findViewById(priceId)).getText().toString());
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        CailiaoMain main = start(CailiaoMain.class);
        ListView list = main.findViewById(R.id.lv_spl);
        Class<?>[] screens = {Material_Bar.class, Tubing.class, Panel.class, AngleIron.class, Ubar.class, Ibar.class};
        for (int i = 0; i < screens.length; i++) {
            // Clicks by position with a null view; row i must start screens[i].
            list.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void angleIron() {
        AngleIron a = start(AngleIron.class);
        calc(a, R.id.spinner1, 18, R.id.bt1, R.id.et1, "6000", R.id.et2, "4000");
        // Example: 3.77 kg/m × 6000 mm / 1000 = 22.62 kg, and 22.62 × 4000 / 1000 = 90.48.
        results(a, R.id.tv2, "3.77", R.id.tv4, "重量：22.62千克", R.id.tv3, "价格：90.48元");
        // the list holds "12.5-12" twice: the last size still gets its own weight
        calc(a, R.id.spinner1, 82, R.id.bt1, R.id.et1, "1000", R.id.et2, "");
        // With an empty price the price label keeps only its prefix.
        results(a, R.id.tv2, "71.168", R.id.tv4, "重量：71.168千克", R.id.tv3, "价格：");
        ((TabHost) a.findViewById(R.id.tabhost2)).setCurrentTab(1);
        calc(a, R.id.spinner2, 0, R.id.bt2, R.id.et_edtiText1, "2000", R.id.et_edtiText2, "5000");
        // Second tab: 0.912 × 2 = 1.824 kg, and 1.824 × 5 = 9.12.
        results(a, R.id.tv_textView2, "0.912", R.id.tv_textView4, "重量：1.824千克", R.id.tv_textView3, "价格：9.12元");
    }

    @Test
    public void beamsAndTube() {
        Activity a = start(Ibar.class);
        calc(a, R.id.spinner_ibar, 0, R.id.btn_calculateButton, R.id.et_lengthInput, "1000", R.id.et_priceInput, "5000");
        // 11.261 kg/m over 1 m, times 5 per kilogram gives 56.305.
        results(a, R.id.tv_weightLabel, "11.261", R.id.tv_totalLabel, "重量：11.261千克", R.id.tv_priceLabel, "价格：56.305元");
        a = start(Ubar.class);
        calc(a, R.id.ubar_cl_spinner, 3, R.id.ubar_calculate, R.id.ubar_length, "2000", R.id.ubar_weight, "4000");
        results(a, R.id.ubar_cl_label, "10.007", R.id.ubar_result_weight, "重量：20.014千克", R.id.ubar_result_area, "价格：80.056元");
        a = start(Tubing.class);
        calc(a, R.id.tubing_cl_spinner, 0, R.id.tubing_calculate, R.id.tubing_outdiameter, "50",
                R.id.tubing_indiameter, "40", R.id.tubing_length, "1000", R.id.tubing_weight, "4000");
        // Cross-section π/4 × (50² − 40²) ≈ 706.86 mm² times 1000 mm at 7.85 g/cm³ gives about
        // 5.549 kg; 5.549 × 4 = 22.196, so the expected 22.195 is consistent with the price being
        // taken from the unrounded weight.
        results(a, R.id.tubing_cl_label, "7.85", R.id.pubing_result_weight, "重量：5.549千克", R.id.pubing_result_area, "价格：22.195元");
    }

    @Test
    public void panelTabs() {
        Panel a = start(Panel.class);
        calc(a, R.id.clpanel1_cl_spinner, 0, R.id.clpanel1_calculate, R.id.clpanel1_length, "1000",
                R.id.clpanel1_width, "500", R.id.clpanel1_thickness, "2", R.id.clpanel1_weight, "5000");
        // 1000 × 500 × 2 mm at 7.85 gives 7.85 kg; × 5 = 39.25.
        results(a, R.id.clpanel1_cl_label, "7.85", R.id.clpanel1_result_weight, "重量：7.85千克", R.id.clpanel1_result_area, "价格：39.25元");
        // Each row holds one tab's ids: material spinner, thickness spinner, button, two size
        // fields, price field, then the unit, weight and price labels.
        int[][] ids = {
                {R.id.clpanel2_cl_spinner, R.id.clpanel2_basethickness_spinner, R.id.clpanel2_calculate, R.id.clpanel2_top_thickness, R.id.clpanel2_width, R.id.clpanel2_weight, R.id.clpanel2_basethickness_label, R.id.clpanel2_result_weight, R.id.clpanel2_result_area},
                {R.id.clpanel3_cl_spinner, R.id.clpanel3_basethickness_spinner, R.id.clpanel3_calculate, R.id.clpanel3_top_thickness, R.id.clpanel3_width, R.id.clpanel3_weight, R.id.clpanel3_basethickness_label, R.id.clpanel3_result_weight, R.id.clpanel3_result_area},
                {R.id.clpanel4_cl_spinner, R.id.clpanel4_basethickness_spinner, R.id.clpanel4_calculate, R.id.clpanel4_top_thickness, R.id.clpanel4_width, R.id.clpanel4_weight, R.id.clpanel4_basethickness_label, R.id.clpanel4_result_weight, R.id.clpanel4_result_area}};
        String[][] expected = {{"33.4", "重量：66.8千克", "价格：267.2元"}, {"32.4", "重量：64.8千克", "价格：259.2元"},
                {"32.3", "重量：64.6千克", "价格：258.4元"}};
        TabHost tabs = a.findViewById(R.id.tabhost);
        for (int i = 0; i < 3; i++) {
            int[] id = ids[i];
            // Tabs 1 to 3 of the TabHost map to panel 2 to 4.
            tabs.setCurrentTab(i + 1);
            ((Spinner) a.findViewById(id[0])).setSelection(0);
            // 2000 × 1000 mm is 2 m², so tab 1 gives 33.4 × 2 = 66.8 kg and 66.8 × 4 = 267.2.
            calc(a, id[1], 3, id[2], id[3], "2000", id[4], "1000", id[5], "4000");
            results(a, id[6], expected[i][0], id[7], expected[i][1], id[8], expected[i][2]);
        }
        // aluminium: the steel unit weight scaled by 2.7 / 7.85
        calc(a, R.id.clpanel4_cl_spinner, 2, R.id.clpanel4_calculate);
        assertEquals("重量：22.219千克", ((TextView) a.findViewById(R.id.clpanel4_result_weight)).getText().toString());
    }

    @Test
    public void emptyRequiredFieldsShowTheirToasts() {
        // Screen class, button id and expected toast; the three panel tabs share one message.
        Object[][] cases = {
                {AngleIron.class, R.id.bt1, "输入长度继续计算"},
                {AngleIron.class, R.id.bt2, "输入长度继续计算"},
                {Ibar.class, R.id.btn_calculateButton, "输入长度值后进行计算"},
                {Ubar.class, R.id.ubar_calculate, "输入长度值后进行计算"},
                {Tubing.class, R.id.tubing_calculate, "请输入外径、内径、长度后进行计算"},
                {Panel.class, R.id.clpanel1_calculate, "输入长度、宽度、厚度后进行计算"},
                {Panel.class, R.id.clpanel2_calculate, "输入长宽后继续计算"},
                {Panel.class, R.id.clpanel3_calculate, "输入长宽后继续计算"},
                {Panel.class, R.id.clpanel4_calculate, "输入长宽后继续计算"}};
        for (Object[] c : cases) {
            // Cleared per case so the latest toast can only come from this click.
            ShadowToast.reset();
            // A fresh activity per case, so every field is still empty; buttons on tabs not shown
            // are clicked directly.
            Activity a = start(((Class<?>) c[0]).asSubclass(Activity.class));
            a.findViewById((Integer) c[1]).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
