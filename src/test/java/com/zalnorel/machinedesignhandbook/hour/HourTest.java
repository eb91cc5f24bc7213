/*
 * Robolectric tests for the machining-hour calculators, and for the cutting-speed screen on
 * main-menu row 10. The helpers keep the current activity in one field: fromMainMenu or open must
 * run first, then pick, type, click and text act on that screen. In each calculator test the
 * spinners are picked first, then the lookup button fills in the recommended ranges, then the time
 * inputs are typed and the time button is clicked. Expected strings are exact, so the rounding and
 * wording of every result are part of the check.
 */
package com.zalnorel.machinedesignhandbook.hour;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.Screens;
import com.zalnorel.machinedesignhandbook.qiexiaojisuan.QieXiaoJiSuan_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Main-menu row 9 opens Hour_Main, whose rows open the calculators (a lookup on the shipped data
 * and a time each); row 10 opens the cutting-speed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HourTest {
    /**
     * The activity the helpers act on. It is null until fromMainMenu or open has run.
     */
    private Activity screen;

    private static void idle() {
        Screens.idle();
    }

    /** Main menu row (9 or 10) as the program opens it on the first day, from the splash on. */
    private Activity fromMainMenu(int row, Class<? extends Activity> expected) {
        // The field is set here, so later helper calls act on this screen.
        screen = Screens.openFromMainMenu(row, expected);
        return screen;
    }

    private void open(int row, Class<? extends Activity> expected) {
        // Each calculator test goes from the main menu to Hour_Main, taps a row of its
        // RecyclerView, and requires the intent to start the expected class.
        screen = Screens.follow(Screens.tapRow(fromMainMenu(9, Hour_Main.class), R.id.hourMain_RecyclerView, row), expected);
    }

    /**
     * Screens.idle runs twice after the selection. A selection handler that queues more work, such
     * as a cutter type installing its own diameter list, is then finished before the next pick or
     * click.
     */
    private void pick(int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
        idle();
        idle();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void lathe() {
        open(0, Hour_Lathe.class);
        type(R.id.hourLathe_DiameterInput, "50");
        click(R.id.hour_SpeedButton);
        // Speeds are shown with the fraction dropped: 1000 × 100 / (π × 50) = 636.6 appears as
        // 636. The cutting-speed test shows the same division as 636.62.
        assertEquals("636~763", text(R.id.hourLathe_Rpm));
        type(R.id.hourLathe_LengthInput, "300");
        type(R.id.hourLathe_AllowanceInput, "3");
        type(R.id.hourLathe_CutDepthInput, "1.5");
        type(R.id.hourLathe_SpindleSpeedInput, "600");
        type(R.id.hourLathe_FeedRateInput, "0.25");
        type(R.id.hourLathe_PassCoefficientInput, "1.1");
        click(R.id.hour_Button);
        // 3 / 1.5 = 2 passes. 300 × 2 / (600 × 0.25) = 4 minutes, and × 1.1 gives 4.4.
        assertEquals("理论工时为：4.4分钟", text(R.id.hour_TimeText));
    }

    @Test
    public void hssRoughMilling() {
        open(1, Hour_GaoSuGang_CuXi.class);
        assertEquals("20-40", text(R.id.textView_g));
        type(R.id.hour_editText_f, "100");
        click(R.id.hour_button_level_1_1);
        assertEquals("0.2-0.3", text(R.id.textView_g2));
        // For the 100 input the range is 63-127, which matches 1000 × 20 / (π × 100) = 63.7 and
        // 1000 × 40 / (π × 100) = 127.3 with the fractions dropped.
        assertEquals("63-127", text(R.id.textView_g3));
        type(R.id.hour_editText_f1, "200");
        type(R.id.hour_editText_f2, "3");
        type(R.id.hour_editText_f3, "1");
        type(R.id.hour_editText_e, "10");
        type(R.id.hour_editText_e1, "0.1");
        type(R.id.hour_editText_e2, "100");
        type(R.id.hour_editText_e3, "1");
        click(R.id.hour_button_level_1);
        // The typed values fit 200 × 3 / (10 × 0.1 × 100) = 6.
        assertEquals("理论切削时间为：6分钟", text(R.id.textView_g1));
    }

    @Test
    public void hssSemiFinishMilling() {
        open(2, Hour_GaoSuGang_BanJingXi.class);
        pick(R.id.spinner_CTXS_RA, 1);
        type(R.id.edit_banjingxi_jijiao_1, "100");
        click(R.id.button_banjingxi_jijiao);
        assertEquals("0.5-1.2", text(R.id.careratextview));
        assertEquals("20-40", text(R.id.edit_banjingxi_jianqiesudu));
        assertEquals("63-127", text(R.id.edit_banjingxi_zhuanshu));
        String[] inputs = {"200", "60", "30", "10", "0.1", "100", "2"};
        int[] ids = {R.id.edt_banjingxi_1, R.id.edt_banjingxi_2, R.id.edt_banjingxi_3, R.id.edt_banjingxi_4,
                R.id.edt_banjingxi_5, R.id.edt_banjingxi_6, R.id.edt_banjingxi_7};
        Screens.type(screen, ids, inputs);
        click(R.id.button_banjingxi_1);
        assertEquals("理论切削时间为：8分钟", text(R.id.label_banjingxi_8));
    }

    @Test
    public void carbideRoughMilling() {
        open(3, Hour_YingZhiHeJin_CuXi.class);
        pick(R.id.spinner_power, 1);
        type(R.id.bladediameter, "100");
        click(R.id.buttonvelocity);
        assertEquals("0.12-0.18", text(R.id.edit_feed));
        assertEquals("60-150", text(R.id.edit_speed));
        // 1000 × 60 / (π × 100) = 190.98 and 1000 × 150 / (π × 100) = 477.46, shown truncated as
        // 190-477.
        assertEquals("190-477", text(R.id.edit_rpm));
        type(R.id.surfacelength, "300");
        type(R.id.xar, "4");
        type(R.id.cutfeed, "2");
        type(R.id.tooth, "8");
        type(R.id.cutwidth, "0.15");
        type(R.id.cutdeep, "250");
        type(R.id.midu_coefficient, "1.2");
        click(R.id.buttontime);
        // 4 / 2 = 2 passes. The feed is 8 × 0.15 × 250 = 300, so 300 / 300 × 2 = 2 and × 1.2 =
        // 2.4.
        assertEquals("理论工时为：2.4分钟", text(R.id.edit_worktime));
    }

    @Test
    public void carbideSemiFinishMilling() {
        open(4, Hour_YingZhiHeJin_BanJingXi.class);
        // the cutter type installs its own diameter list, keyed "30到40" for the second one
        pick(R.id.hour_yzbj_sp3, 1);
        pick(R.id.hour_yzbj_sp4, 1);
        pick(R.id.hour_yzbj_sp5, 1);
        type(R.id.hour_yzbj_et1, "35");
        click(R.id.hour_yzbj_button1);
        assertEquals("0.08-0.12", text(R.id.hour_yzbj_jgs));
        assertEquals("60-150", text(R.id.hour_yzbj_xds));
        // The 35 input gives 60000 / (π × 35) = 545.7 and 150000 / (π × 35) = 1364.2, both
        // truncated.
        assertEquals("545-1364", text(R.id.hour_yzbj_zs));
        String[] inputs = {"200", "3", "1.5", "4", "0.1", "1000", "1"};
        int[] ids = {R.id.hour_yzbj_et2, R.id.hour_yzbj_et3, R.id.hour_yzbj_et4, R.id.hour_yzbj_et5,
                R.id.hour_yzbj_et6, R.id.hour_yzbj_et7, R.id.hour_yzbj_et8};
        Screens.type(screen, ids, inputs);
        click(R.id.hour_yzbj_button2);
        // 3 / 1.5 = 2 passes. The feed is 4 × 0.1 × 1000 = 400, so 200 / 400 × 2 = 1. A whole
        // number prints without a decimal part.
        assertEquals("理论工时为：1分钟", text(R.id.hour_yzbj_jgh));
    }

    @Test
    public void carbideFinishMilling() {
        open(5, Hour_YingZhiHeJin_JingXi.class);
        pick(R.id.hejinliaoSpinner, 7);
        pick(R.id.lianceduSpinner, 1);
        type(R.id.yingzhihejintoolCir, "10");
        click(R.id.yingzhihejinspeedCalc);
        assertEquals("0.4-0.6", text(R.id.roughnessResultText));
        assertEquals("360-600", text(R.id.hardnessResultText));
        // For the 10 input, 360000 / (π × 10) = 11459.2 and 600000 / (π × 10) = 19098.6 are shown
        // truncated.
        assertEquals("11459-19098", text(R.id.speedResultText));
        type(R.id.yingzhihejinlengthEdit, "300");
        type(R.id.yingzhihejinnumeratorTxt, "2");
        type(R.id.yingzhihejindenominatorTxt, "1");
        type(R.id.yingzhihejintoothCount, "6");
        type(R.id.yingzhihejinzi, "0.05");
        type(R.id.yingzhihejinspeedValue, "2000");
        type(R.id.yingzhihejindepth, "1.1");
        click(R.id.yingzhihejinTimeCalc);
        // 2 / 1 = 2 passes. The feed is 6 × 0.05 × 2000 = 600, so 300 / 600 × 2 = 1 and × 1.1 =
        // 1.1.
        assertEquals("理论工时为：1.1分钟", text(R.id.timeResultText));
    }

    @Test
    public void cylindricalRoughGrinding() {
        open(6, Hour_WaiYuan_CuMo.class);
        pick(R.id.spinner_waiyuancumo_wheel_diameter, 2);
        pick(R.id.spinner_waiyuancumo_wheel_speed, 1);
        pick(R.id.spinner_waiyuancumo_feedfactor, 1);
        type(R.id.edittext_grindwheel_width_waiyuancumo, "40");
        click(R.id.calcDepth_Button_waiyuancumo);
        // The first value is 0.6 × the 40 mm width = 24.
        assertEquals("24", text(R.id.txtview_feed_depth_waiyuancumo));
        assertEquals("0.0135", text(R.id.txtview_grind_depth_waiyuancumo));
        assertEquals("114.59", text(R.id.txtview_worktable_speed_waiyuancumo));
        type(R.id.edttxt_workpiece_diameter_waiyuancumo, "40");
        type(R.id.edttxt_workpiece_length_waiyuancumo, "150");
        type(R.id.edttxt_workfeed_waiyuancumo, "24");
        type(R.id.edttxt_grindallowance_waiyuancumo, "18");
        type(R.id.edttxt_passes_count_waiyuancumo, "10");
        type(R.id.edttxt_stroke_length_waiyuancumo, "1.2");
        click(R.id.calctime_button_waiyuancumo);
        assertEquals("理论工时为：3.3分钟", text(R.id.txtview_grind_time_waiyuancumo));
    }

    @Test
    public void cylindricalFinishGrinding() {
        open(7, Hour_WaiYuan_JingMo.class);
        pick(R.id.feeds, 2);
        click(R.id.query);
        // This screen prints its feed as 16.0, with a trailing .0, unlike the others. The exact
        // string keeps that format under test.
        assertEquals("16.0", text(R.id.feed_result));
        assertEquals("0.007", text(R.id.depth_result));
        assertEquals("254.65", text(R.id.wheel_speed_reuslt));
        type(R.id.allowance, "0.2");
        type(R.id.length, "200");
        type(R.id.speed, "3");
        type(R.id.table_speed, "4");
        type(R.id.spark_out, "0.5");
        type(R.id.grind_width, "1.5");
        click(R.id.calculate);
        assertEquals("理论工时为：20分钟", text(R.id.time_result));
    }

    @Test
    public void surfaceRoughGrinding() {
        open(8, Hour_PingMian_CuMo.class);
        pick(R.id.random_hour_pingmiancumo_spinner1, 1);
        pick(R.id.random_hour_pingmiancumo_spinner2, 1);
        pick(R.id.random_hour_pingmiancumo_spinner3, 2);
        pick(R.id.random_hour_pingmiancumo_spinner4, 2);
        click(R.id.random_hour_pingmiancumo_button1);
        assertEquals("25~33或者\n0.6X砂轮宽度", text(R.id.random_hour_pingmiancumo_textview1));
        assertEquals("10", text(R.id.random_hour_pingmiancumo_textview2));
        assertEquals("0.0283", text(R.id.random_hour_pingmiancumo_textview3));
        String[] inputs = {"100", "200", "2", "2", "10", "4", "10"};
        int[] ids = {R.id.random_hour_pingmiancumo_diameter, R.id.random_hour_pingmiancumo_length,
                R.id.random_hour_pingmiancumo_geiju, R.id.random_hour_pingmiancumo_lunjingchicun,
                R.id.random_hour_pingmiancumo_gongjianchangdu, R.id.random_hour_pingmiancumo_lunsudu,
                R.id.random_hour_pingmiancumo_yidongsudu};
        Screens.type(screen, ids, inputs);
        click(R.id.random_hour_pingmiancumo_button2);
        assertEquals("理论工时为：12分钟", text(R.id.random_hour_pingmiancumo_textview4));
    }

    @Test
    public void surfaceFinishGrinding() {
        open(9, Hour_PingMian_JingMo.class);
        pick(R.id.random_hour_pingmianjingmo_spinner1, 4);
        pick(R.id.random_hour_pingmianjingmo_spinner2, 3);
        pick(R.id.random_hour_pingmianjingmo_spinner3, 1);
        click(R.id.random_hour_pingmianjingmo_button1);
        assertEquals("20", text(R.id.random_hour_pingmianjingmo_textview1));
        assertEquals("10", text(R.id.random_hour_pingmianjingmo_textview2));
        assertEquals("0.008", text(R.id.random_hour_pingmianjingmo_textview3));
        String[] inputs = {"50", "100", "1", "1", "5", "2", "8"};
        int[] ids = {R.id.random_hour_pingmianjingmo_diameter, R.id.random_hour_pingmianjingmo_length,
                R.id.random_hour_pingmianjingmo_geiju, R.id.random_hour_pingmianjingmo_lunjingchicun,
                R.id.random_hour_pingmianjingmo_gongjianchangdu, R.id.random_hour_pingmianjingmo_lunsudu,
                R.id.random_hour_pingmianjingmo_yidongsudu};
        Screens.type(screen, ids, inputs);
        click(R.id.random_hour_pingmianjingmo_button2);
        assertEquals("理论工时为：5.6分钟", text(R.id.random_hour_pingmianjingmo_textview4));
    }

    @Test
    public void internalRoughGrinding() {
        open(10, Hour_Kong_CuMo.class);
        pick(R.id.spinner1, 5);
        pick(R.id.spinner2, 1);
        pick(R.id.spinner4, 2);
        type(R.id.b1, "35");
        click(R.id.chadu);
        assertEquals("24.5", text(R.id.diameter));
        assertEquals("0.0043", text(R.id.chadu_result));
        assertEquals("133.69", text(R.id.speed));
        type(R.id.l1, "120");
        type(R.id.b2, "3");
        type(R.id.i_k, "1.5");
        type(R.id.i1, "0.02");
        type(R.id.f_r, "300");
        type(R.id.z, "20");
        click(R.id.shijian);
        assertEquals("理论工时为：9分钟", text(R.id.zong));
    }

    @Test
    public void internalFinishGrinding() {
        open(11, Hour_Kong_JingMo.class);
        pick(R.id.Spinner_CalcWorkpieceDiameter, 3);
        pick(R.id.Spinner_CalcWorkpieceSpeed, 1);
        pick(R.id.Spinner_CalcFeed, 1);
        pick(R.id.Spinner_CalcStrokeMode, 1);
        click(R.id.btn_CalcQuery);
        assertEquals("12.5", text(R.id.textView_CalcFeed));
        assertEquals("0.0022", text(R.id.textView_CalcSharpening20));
        assertEquals("381.97", text(R.id.textView_CalcWorkSpeed));
        // Querying again after new picks must replace the earlier results, not keep them.
        pick(R.id.Spinner_CalcWorkpieceDiameter, 7);
        pick(R.id.Spinner_CalcWorkpieceSpeed, 1);
        click(R.id.btn_CalcQuery);
        assertEquals("0.002", text(R.id.textView_CalcSharpening20));
        assertEquals("278.52", text(R.id.textView_CalcWorkSpeed));
        type(R.id.editT_CalcA, "100");
        type(R.id.editT_CalcB, "2");
        type(R.id.editT_CalcF, "1.5");
        type(R.id.editT_CalcC, "10");
        type(R.id.editT_CalcD, "2");
        type(R.id.editT_CalcE, "5");
        click(R.id.btn_CalcTime);
        assertEquals("理论工时为：3分钟", text(R.id.TextView_CalcHour));
    }

    @Test
    public void boring() {
        open(12, Hour_Tang.class);
        pick(R.id.spinner9, 2);
        click(R.id.button);
        // Spinner9 at position 2 with a click shows the reamer-only toast and no lookup. Spinners
        // 3, 5 and 4 are then set before spinner9 is moved to 1.
        assertEquals("铰刀只用在半精镗和精镗中", ShadowToast.getTextOfLatestToast());
        pick(R.id.spinner3, 1);
        pick(R.id.spinner5, 1);
        pick(R.id.spinner4, 1);
        pick(R.id.spinner9, 1);
        type(R.id.zuanTool_diameter, "60");
        click(R.id.button);
        assertEquals("1.5~3", text(R.id.ddd));
        assertEquals("60~90", text(R.id.dddddd));
        assertEquals("0.2~0.6", text(R.id.dd));
        // 1000 × 60 / (π × 60) = 318.3 and 1000 × 90 / (π × 60) = 477.5, which match the 60~90
        // range with the fractions dropped.
        assertEquals("318~477", text(R.id.text_merrary));
        type(R.id.workpiece_length, "100");
        type(R.id.changes_per_second, "20");
        type(R.id.belt_number, "2");
        type(R.id.one_cycle_feed_amount, "4");
        type(R.id.Zuan_diameter, "10");
        type(R.id.percent_efficiency, "1.2");
        click(R.id.button2);
        assertEquals("理论工时为：30分钟", text(R.id.text6));
    }

    @Test
    public void drilling() {
        open(13, Hour_Zuan.class);
        pick(R.id.hour_zuan_spinner_material, 9);
        pick(R.id.hour_zuan_spinner_diameter, 1);
        type(R.id.hour_zuan_edittext_d, "12");
        click(R.id.hour_zuan_button_query);
        assertEquals("0.1~0.2", text(R.id.hour_zuan_text_f_value));
        assertEquals("40~60", text(R.id.hour_zuan_text_n_value_down));
        // 40000 / (π × 12) = 1061.0 and 60000 / (π × 12) = 1591.5, truncated to 1061~1591.
        assertEquals("1061~1591", text(R.id.hour_zuan_text_n_value_top));
        type(R.id.hour_zuan_edittext_l, "50");
        type(R.id.hour_zuan_edittext_f, "0.25");
        type(R.id.hour_zuan_edittext_n, "800");
        type(R.id.hour_zuan_edittext_i, "1");
        click(R.id.hour_zuan_button_t);
        // 50 / (0.25 × 800) × 1 = 0.25 minutes.
        assertEquals("理论工时为：0.25分钟", text(R.id.hour_zuan_text_t));
    }

    @Test
    public void cuttingSpeedBothWays() {
        // Row 10 goes straight to QieXiaoJiSuan_Main. Its fields are not cleared between the two
        // calculations, so each button must read only its own pair of inputs.
        fromMainMenu(10, QieXiaoJiSuan_Main.class);
        click(R.id.qiexiao_button_v);
        assertEquals("输入直径及转速后计算", ShadowToast.getTextOfLatestToast());
        type(R.id.qiexiao_diameter, "100");
        type(R.id.qiexiao_rpm, "1000");
        click(R.id.qiexiao_button_v);
        // π × 100 × 1000 / 1000 = 314.16, which here keeps two decimals.
        assertEquals("切削速度为：314.16m/min", text(R.id.qiexiao_v_result));
        type(R.id.qiexiao_diameter, "50");
        type(R.id.qiexiao_speed, "100");
        click(R.id.qiexiao_button_n);
        // 1000 × 100 / (π × 50) = 636.62.
        assertEquals("主轴转速为：636.62r/min", text(R.id.qiexiao_n_result));
    }
}
