/*
 * Checks the hydraulics screens reached from Yeya_Main: every calculator listed in EXAMPLES, the
 * empty-input dialog and result wording of the first one, and the pages behind the sub-lists.
 * calculator taps a child of the expandable list and builds whatever Activity class the resulting
 * Intent names, so no calculator needs its own code. Every calculator is read the same way, by
 * field order, the first Button and a regex over the result text.
 */
package com.zalnorel.machinedesignhandbook.yeya;

import static com.zalnorel.machinedesignhandbook.Screens.follow;
import static com.zalnorel.machinedesignhandbook.Screens.page;
import static com.zalnorel.machinedesignhandbook.Screens.start;
import static com.zalnorel.machinedesignhandbook.Screens.tapChild;
import static com.zalnorel.machinedesignhandbook.Screens.tapRow;
import static com.zalnorel.machinedesignhandbook.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.URLText;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Hydraulics: every calculator of groups 0-2 with a worked example, the lists and their pages. */
@RunWith(RobolectricTestRunner.class)
public class YeyaTest {

    /** group, child, result shown, then the inputs in field order. */
    private static final String[][] EXAMPLES = {
            {"0", "0", "119600", "100000", "1000", "9.8", "2"},
            {"0", "1", "500", "2", "0.01", "0.00004"},
            {"0", "2", "3E-1", "0.5", "0.6", "450", "900"},
            {"0", "3", "27000", "0.03", "10", "0.02", "900", "2"},
            {"0", "4", "3600", "0.5", "900", "4"},
            {"0", "5", "2E0", "2", "1", "1", "12", "1", "1"},
            {"0", "6", "2.6667E-4", "0.1", "0.001", "0.05", "1000000", "1", "1", "2"},
            {"0", "7", "9.5E-2", "1", "0.01", "0.1", "120000", "1", "1", "1"},
            {"0", "8", "1.5108E-2", "0.001", "1000000", "0.05", "1", "0.01", "0.02"},
            {"0", "9", "3240000", "900", "1200", "3"},
            {"0", "10", "1.5", "9", "1", "1", "3", "1"},
            {"1", "0", "15", "10", "1500"},
            {"1", "1", "13.5", "10", "1500", "0.9"},
            {"1", "2", "1570.7963", "100", "1500"},
            {"1", "3", "5", "10", "30"},
            {"1", "4", "90", "13.5", "15"},
            {"1", "5", "79.5775", "10", "100", "200"},
            {"1", "6", "80", "8", "10"},
            {"2", "0", "50", "100", "500"},
            {"2", "1", "62.5", "100", "500", "0.8"},
            {"2", "2", "143.239", "10", "100", "0.9"},
            {"2", "3", "10", "20", "30.6"},
            {"2", "4", "10.472", "100", "1000"},
            {"2", "5", "80", "50", "62.5"},
            {"2", "6", "90", "143.239", "10", "100"},
            {"2", "7", "80", "8", "10"},
    };

    private Activity calculator(Yeya_Main host, int group, int child) throws Exception {
        Intent intent = tapChild(host, R.id.expandable_listview, group, child);
        // Class.forName with asSubclass fails at once if the Intent names a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return follow(intent, type);
    }

    @Test
    public void everyCalculatorGivesItsWorkedExample() throws Exception {
        Yeya_Main host = start(Yeya_Main.class);
        // The greedy .* makes the group capture the number after the last colon, full-width colon
        // or equals sign: for 计算结果：p：119600(Pa) it captures 119600 and stops at the bracket.
        // Results are therefore compared as printed text, such as 3E-1 or 2.6667E-4, not as
        // numbers.
        Pattern result = Pattern.compile("计算结果：.*[：:=]([0-9.E-]+)");
        for (String[] example : EXAMPLES) {
            Activity screen = calculator(host, Integer.parseInt(example[0]), Integer.parseInt(example[1]));
            List<EditText> fields = views(screen, EditText.class);
            // Each row holds group, child and result before the inputs, hence length − 3; a
            // mismatch means the layout's field count changed and the inputs would land in the
            // wrong fields.
            assertEquals(screen + " fields", example.length - 3, fields.size());
            for (int i = 0; i < fields.size(); i++) {
                fields.get(i).setText(example[i + 3]);
            }
            views(screen, Button.class).get(0).performClick();
            // EditText and Button are TextViews too, so this index counts them in layout order;
            // the test expects the result view at position fields.size() + 1 of that list.
            String text = views(screen, TextView.class).get(fields.size() + 1).getText().toString();
            Matcher shown = result.matcher(text);
            assertTrue(screen + ": " + text, shown.find());
            assertEquals(screen + ": " + text, example[2], shown.group(1));
        }
    }

    @Test
    public void resultTextAndTheEmptyFieldDialog() throws Exception {
        Activity screen = calculator(start(Yeya_Main.class), 0, 0);
        List<EditText> fields = views(screen, EditText.class);
        views(screen, Button.class).get(0).performClick();
        // With no value entered this screen answers with an AlertDialog, not a toast, so the
        // message is read from the latest dialog.
        assertEquals("请输入值后再计算", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // These are the inputs of the first EXAMPLES row: 100000 + 1000 × 9.8 × 2 = 119600, the
        // value in the expected result text.
        for (int i = 0; i < 4; i++) {
            fields.get(i).setText(Arrays.asList("100000", "1000", "9.8", "2").get(i));
        }
        views(screen, Button.class).get(0).performClick();
        assertEquals("计算项目：静压力基本方程式\n计算公式：p=p0+ρ*g*h\n计算结果：p：119600(Pa)",
                ((TextView) screen.findViewById(R.id.yeya_jibenfangcheng_result)).getText().toString());
    }

    @Test
    public void listsAndPages() throws Exception {
        Yeya_Main host = start(Yeya_Main.class);
        assertEquals(URLText.url + "yeya/yeya3_2.html", page(tapChild(host, R.id.expandable_listview, 3, 2), "液压油口螺纹连接系列"));
        // Each sub-list screen is reached by tapping its row in Yeya_Main's RecyclerView and
        // following the Intent. The page file names carry the group and child tapped, as yeya4_1
        // for group 4, child 1.
        Activity symbols = follow(tapRow(host, R.id.recyclerView, 0), Yeya_Tuxingfuhao.class);
        assertEquals(URLText.url + "yeya/tuxingfuhao/yeya4_1.html", page(tapChild(symbols, R.id.yeya_tuxingfuhao_elv, 4, 1), "减压阀图形符号"));
        Activity circuits = follow(tapRow(host, R.id.recyclerView, 1), Yeya_Yeyahuilu.class);
        assertEquals(URLText.url + "yeya/yeyahuilu/huilu1_0.html", page(tapChild(circuits, R.id.expandableListView, 1, 0), "调压回路"));
        Activity pumps = follow(tapRow(host, R.id.recyclerView, 2), Yeya_Yeyabeng.class);
        assertEquals(URLText.url + "yeya/yeyabeng/beng2_0.html", page(tapChild(pumps, R.id.expandableListView, 2, 0), "CBAa型齿轮泵"));
        Activity motors = follow(tapRow(host, R.id.recyclerView, 3), Yeya_Yeyamada.class);
        assertEquals(URLText.url + "yeya/yeyamada/mada1_0.html", page(tapChild(motors, R.id.expandableListView, 1, 0), "外啮合齿轮液压马达"));
    }
}
