/*
 * Checks each row of the material menu. open taps a RecyclerView row on a freshly built
 * Material_Main, confirms which activity the click requests, and builds that activity from the
 * same intent. Pager screens are reached through tab, which shows a page before reading its
 * fragment's view, and calc selects a spinner item, fills fields and presses the button. These
 * static helpers are also imported by the older-fragment test, so their signatures are shared. In
 * the worked examples each price is, within rounding of the shown weight, the weight times the
 * typed price divided by 1000; for example, 7.85 kg at 5000 gives 39.25.
 */
package com.zalnorel.machinedesignhandbook.material;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each row of Material_Main opened as the list opens it, with the worked examples of the notes. */
@RunWith(RobolectricTestRunner.class)
public class MaterialScreensTest {

    /**
     * Drains the main looper so posted work, such as selection callbacks and fragment setup, runs
     * before the test reads or writes views.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of Material_Main and starts the screen it asks for. */
    static Activity open(int row, Class<?> expected) {
        // The RecyclerView is measured and laid out at a fixed 1080×1920 because it binds no view
        // holders until laid out; without that, findViewHolderForAdapterPosition would return null
        // for the row.
        Activity main = Robolectric.buildActivity(Material_Main.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.recyclerView_Material_Main);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The click only requests the activity, so the requested class is checked and then built
        // from that same intent, keeping whatever the row put on it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
        idle();
        return screen;
    }

    /** The view of tab i of a pager screen, shown first. */
    static View tab(Activity a, int pagerId, int i) {
        // setCurrentItem followed by idle lets the pager attach the page's fragment before
        // getItem(i).getView() is read.
        ViewPager pager = a.findViewById(pagerId);
        pager.setCurrentItem(i);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Picks spinner item {@code pick}, types the values into the fields and presses the button. */
    static void calc(View root, int spinner, int pick, int button, Object... idValue) {
        ((Spinner) root.findViewById(spinner)).setSelection(pick);
        // The selection is idled before the fields are filled and the button pressed, so it has
        // taken effect first.
        idle();
        // Values come in id, text pairs, so idValue must have even length with Integer ids at even
        // indexes and Strings after them; otherwise the casts or index i + 1 fail. Fields not
        // listed keep their previous text, which the follow-up calls rely on.
        for (int i = 0; i < idValue.length; i += 2) {
            ((EditText) root.findViewById((Integer) idValue[i])).setText((String) idValue[i + 1]);
        }
        root.findViewById(button).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void barTabs() {
        // The round bar uses material item 0, shown as density 7.85. 2.47 kg matches π/4 × 20² ×
        // 1000 mm³ at 7.85 g/cm³, about 2.466 kg, and the square bar's 20 × 20 × 1000 mm³ gives
        // 3.14 kg.
        Activity a = open(0, Material_Bar.class);
        View v = tab(a, R.id.pager, 0);
        calc(v, R.id.prompt_spinner2, 0, R.id.round_calc, R.id.input_round_diameter, "20",
                R.id.input_round_length, "1000", R.id.input_round_price, "5000");
        assertEquals("7.85", text(v, R.id.tv_round_density));
        assertEquals("重量：2.47千克", text(v, R.id.tv_round_weight));
        assertEquals("价格：12.33元", text(v, R.id.tv_round_price));
        v = tab(a, R.id.pager, 1);
        calc(v, R.id.prompt_spinner, 0, R.id.square_calc, R.id.input_square_side_len, "20",
                R.id.input_square_length, "1000", R.id.input_square_price, "5000");
        assertEquals("重量：3.14千克", text(v, R.id.tv_square_weight));
        assertEquals("价格：15.7元", text(v, R.id.tv_square_price));
        v = tab(a, R.id.pager, 2);
        calc(v, R.id.prompt_spinner1, 0, R.id.hex_calc, R.id.input_hex_side_len, "20",
                R.id.input_hex_length, "1000", R.id.input_hex_price, "5000");
        assertEquals("重量：2.72千克", text(v, R.id.tv_hex_weight));
        assertEquals("价格：13.6元", text(v, R.id.tv_hex_price));
    }

    @Test
    public void tube() {
        Activity a = open(1, Material_Guan.class);
        // Material_Guan has no pager, so the window's decor view serves as the root for the field
        // lookups.
        View v = a.getWindow().getDecorView();
        calc(v, R.id.spinnerMaterial_GuanCai, 0, R.id.buttonCalculator_GuanCai,
                R.id.editTextOuterDiameter_GuanCai, "50", R.id.editTextWallThickness_GuanCai, "5",
                R.id.editTextLength_GuanCai, "1000", R.id.editTextPriceFactor_GuanCai, "4000");
        assertEquals("重量：5.549千克", text(v, R.id.textViewWeight_GuanCai));
        assertEquals("价格：22.195元", text(v, R.id.textViewPrice_GuanCai));
        // an empty wall thickness: the toast, and the results stay
        calc(v, R.id.spinnerMaterial_GuanCai, 0, R.id.buttonCalculator_GuanCai,
                R.id.editTextWallThickness_GuanCai, "");
        // Only the wall thickness was emptied by the preceding call; diameter, length and price
        // keep their earlier text, so this toast comes from that one field.
        assertEquals("请输入外径、壁厚、长度后进行计算", ShadowToast.getTextOfLatestToast());
        assertEquals("重量：5.549千克", text(v, R.id.textViewWeight_GuanCai));
    }

    @Test
    public void plateTabs() {
        Activity a = open(2, Material_Ban.class);
        View v = tab(a, R.id.pager, 0);
        // 1000 × 500 × 2 mm is 1000 cm³, which gives 7.85 kg at density 7.85 and 39.25 at 5000.
        calc(v, R.id.sp_material, 0, R.id.btn_calc, R.id.et_length, "1000", R.id.et_width, "500",
                R.id.et_thickness, "2", R.id.et_unit_price, "5000");
        assertEquals("7.85", text(v, R.id.tv_density));
        assertEquals("重量：7.85千克", text(v, R.id.tv_weight));
        assertEquals("价格：39.25元", text(v, R.id.tv_price));
        // a typed density overrides the material's
        calc(v, R.id.sp_material, 0, R.id.btn_calc, R.id.et_density, "8");
        // With density 8, the same 1000 cm³ gives 8 kg and a price of 40.
        assertEquals("重量：8千克", text(v, R.id.tv_weight));
        assertEquals("价格：40元", text(v, R.id.tv_price));

        v = tab(a, R.id.pager, 1);
        // The three steel-sheet tabs all pick spinner item 3 with a 2000 × 1000 mm area, that is 2
        // m². Each weight is therefore twice the shown unit weight (for example, 33.4 gives 66.8),
        // and each price is weight × 4000 / 1000 (here 267.2).
        calc(v, R.id.sp_steel_thickness, 3, R.id.btn_steel_calc, R.id.et_steel_length, "2000",
                R.id.et_steel_width, "1000", R.id.et_steel_unit_price, "4000");
        assertEquals("33.4", text(v, R.id.tv_steel_unit_weight));
        assertEquals("重量：66.8千克", text(v, R.id.tv_steel_weight));
        assertEquals("价格：267.2元", text(v, R.id.tv_steel_price));
        v = tab(a, R.id.pager, 2);
        calc(v, R.id.sp_steel_alt_thickness, 3, R.id.btn_steel_alt_calc, R.id.et_steel_alt_length, "2000",
                R.id.et_steel_alt_width, "1000", R.id.et_steel_alt_unit_price, "4000");
        assertEquals("32.4", text(v, R.id.tv_steel_alt_unit_weight));
        assertEquals("重量：64.8千克", text(v, R.id.tv_steel_alt_weight));
        assertEquals("价格：259.2元", text(v, R.id.tv_steel_alt_price));
        v = tab(a, R.id.pager, 3);
        calc(v, R.id.specifications_spinner, 3, R.id.button_calc_tube_weight, R.id.input_pipe_length2, "2000",
                R.id.input_side_length, "1000", R.id.input_pipe_price2, "4000");
        assertEquals("32.3", text(v, R.id.tv_display_unit_weight));
        assertEquals("重量：64.6千克", text(v, R.id.tv_display_tube_weight));
        assertEquals("价格：258.4元", text(v, R.id.tv_tube_price2));
    }

    @Test
    public void angleTabs() {
        Activity a = open(3, Material_JiaoGang.class);
        View v = tab(a, R.id.pager_Conent_MaterialJiaoGang, 0);
        // 1000 mm at a unit weight of 24.729 gives 24.729 kg, and at 4000 the price is 98.916.
        calc(v, R.id.spinner, 69, R.id.calcButton, R.id.lengthInput, "1000", R.id.factorInput, "4000");
        assertEquals("24.729", text(v, R.id.coefficientView));
        assertEquals("重量：24.729千克", text(v, R.id.weightView));
        assertEquals("价格：98.916元", text(v, R.id.priceView));
        // Both angle tabs use the id R.id.spinner; lookups stay inside each tab's own view, so the
        // shared id does not collide.
        v = tab(a, R.id.pager_Conent_MaterialJiaoGang, 1);
        // 2000 mm doubles the 3.185 unit weight to 6.37, priced at 5000 as 31.85.
        calc(v, R.id.spinner, 13, R.id.calcBtn, R.id.inputLen, "2000", R.id.inputPrice, "5000");
        assertEquals("3.185", text(v, R.id.unitKgText));
        assertEquals("重量：6.37千克", text(v, R.id.kgText));
        assertEquals("价格：31.85元", text(v, R.id.yuanText));
    }

    @Test
    public void channelAndIBeam() {
        View v = open(4, Material_CaoGang.class).getWindow().getDecorView();
        // 2 m at 10.007 gives 20.014, and × 4 gives 80.056.
        calc(v, R.id.caoGangSpinner, 3, R.id.caoGangCalc, R.id.caoGangLength, "2000", R.id.caoGangPrice, "4000");
        assertEquals("10.007", text(v, R.id.caoGangUnitText));
        assertEquals("重量：20.014千克", text(v, R.id.caoGangWeightText));
        assertEquals("价格：80.056元", text(v, R.id.caoGangPriceText));
        // no price: the price line stays bare
        calc(v, R.id.caoGangSpinner, 3, R.id.caoGangCalc, R.id.caoGangPrice, "");
        assertEquals("价格：", text(v, R.id.caoGangPriceText));

        // Row 5 is opened from a new Material_Main. 1 m at 11.261 gives 11.261 kg, priced at 5000
        // as 56.305.
        v = open(5, Material_GongZiGang.class).getWindow().getDecorView();
        calc(v, R.id.gongZiGangSpinner, 0, R.id.gongZiGangCalc, R.id.gongZiGangLength, "1000",
                R.id.gongZiGangPrice, "5000");
        assertEquals("11.261", text(v, R.id.gongZiGangUnitText));
        assertEquals("重量：11.261千克", text(v, R.id.gongZiGangWeightText));
        assertEquals("价格：56.305元", text(v, R.id.gongZiGangPriceText));
    }
}
