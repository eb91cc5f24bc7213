/*
 * Runs one parameter row per converter through two screens and asserts that both print exactly the
 * same result texts. Each row gives the pager tab and grid cell index, the Uc_* activity the cell
 * must start, the label to pick in the system spinner (null where the screen has only a unit
 * spinner), the unit label, the input, and the expected texts in layout order. Both tests end in
 * convert, which finds the spinners, the first EditText, the first Button and the result TextViews
 * by walking the view tree, so it needs no view ids.
 */
package com.zalnorel.machinedesignhandbook.unitconversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.uc.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Each converter, with the worked example of the unit notes, through both places that show it:
 * its tab in UnitConver_Main (app.converter fragment) and its cell in the older grid Uc_main
 * (Uc_* activity showing the UnitConver_* fragment). Both give the same text.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class UnitConverterTest {

    /**
     * Each case is named after its unit label, so a failure report shows which converter broke.
     */
    @Parameters(name = "{3}")
    public static List<Object[]> examples() {
        // Expected strings are compared verbatim, including double rounding noise: 10 ft gives
        // 3.048 m and 120 in, printed as 3.0480000000000005 and 120.00000000000003, so changing
        // the order of multiplications inside a converter can change the text and fail the case.
        // Where a row has several strings, each is a header line followed by one value and unit
        // per line; single-string rows, such as 212 °F giving 100.0 °C and 373.15 K, have no
        // header.
        return Arrays.asList(new Object[][]{
                {0, Uc_len.class, "英制", "英尺(ft)", "10", new String[]{
                        "公制:\n3.221738542107028E-16 光年(ly)\n2.0374621548674224E-11 天文单位(au)\n0.0030480000000000004 千米/公里(km)\n3.0480000000000005 米(m)\n30.480000000000004 分米(dm)\n304.80000000000007 厘米(cm)\n3048.0000000000005 毫米(mm)\n3048000.0000000005 微米(μm)\n3.0480000000000005E9 纳米(nm)\n3.0480000000000004E10 埃(ā)\n",
                        "英制:\n0.0016457883369330457 海里(nmi)\n0.001893939393939394 英里(mi)\n0.015151515151515152 弗隆(fg)\n1.666666666666667 英寻(fm)\n3.333333333333334 码(yd)\n10.0 英尺(ft)\n120.00000000000003 英寸(in)\n",
                        "市制:\n0.006096000000000001 里\n0.9144000000000001 丈\n9.144000000000002 尺\n91.44000000000001 寸\n914.4000000000001 分\n9144.000000000002 厘\n91440.00000000001 毫\n"}},
                {1, Uc_Area.class, "市制", "亩", "1", new String[]{
                        "公制:\n6.666666666666666E-4 平方千米\n0.06666666666666667 公顷\n6.666666666666666 公亩\n666.6666666666666 平方米\n66666.66666666666 平方分米\n6666666.666666666 平方厘米\n6.666666666666666E8 平方毫米\n",
                        "英制:\n2.574014390282972E-4 平方英里\n0.1647369209781102 英亩\n26.357907356497634 平方竿\n797.3266975340534 平方码\n7175.9402778064805 平方英尺\n1033335.4000041333 平方英寸\n",
                        "市制:\n0.01 顷\n1.0 亩\n6000.0 平方尺\n600000.0 平方寸\n"}},
                {2, Uc_Volume.class, "英制", "美加仑", "1", new String[]{
                        "公制:\n0.003785411784 立方米\n0.03785411784 公石（百升）\n3.7854117840000003 升（立方分米）\n37.85411784 分升\n378.54117840000004 厘升\n3785.4117840000004 毫升（立方厘米）\n3785411.784 立方毫米\n",
                        "英制:\n0.004951131687242798 立方码\n0.13368055555555558 立方英尺\n231.00000000000003 立方英寸\n0.8326741846289889 英加仑\n1.0 美加仑\n3.068883277216611E-6 亩英尺\n0.023809523809523808 桶\n16.0 杯\n128.0 液盎司\n768.0000000000001 茶匙\n"}},
                {3, Uc_Qua.class, "市制", "斤", "1", new String[]{
                        "公制:\n5.0E-4 吨(ton)\n0.005 公担(q.)\n0.5 千克(kg)\n500.0 克(g)\n500000.0 毫克(mg)\n5.0E8 微克(μg)\n",
                        "英制:\n1.1023113109243878 磅(lb)\n17.636980974790205 盎司(oz)\n2500.0 克拉(ct)\n7716.179176470715 格令(gr)\n4.921032638055303E-4 长吨(lt)\n5.51155655462194E-4 短吨(st)\n0.009842065276110605 英担(lh)\n0.011023113109243879 美担(sh)\n0.07873652220888484 英石\n282.1916955966433 打兰(dr)\n",
                        "市制:\n0.01 担\n1.0 斤\n10.0 两\n100.0 钱\n"}},
                {4, Uc_Den.class, "公制", "克/立方厘米", "1", new String[]{
                        "公制:\n0.001 千克/立方厘米\n1.0 克/立方厘米\n1000.0 千克/立方米\n1000000.0 克/立方米\n",
                        "英制:\n62.427960576144606 磅/立方英尺\n10.022412854960502 磅/英加仑\n0.03612729200008369 磅/英寸\n8.345404452019332 磅/美加仑\n350.50698698481193 磅/(石油)桶\n"}},
                {5, Uc_Tem.class, null, "华氏度(°F)", "212", new String[]{
                        "100.0 摄氏度(°C)\n212.0 华氏度(°F)\n373.15 开尔文(K)\n671.6700000000001 兰氏度(°Ra)\n80.0 列氏度(°Re)\n"}},
                {6, Uc_Pre.class, null, "标准大气压(ATM)", "1", new String[]{
                        "0.101325 兆帕(Mpa)\n101.325 千帕(KPa)\n101325.0 帕(Pa)\n1.01325 巴(B)\n1013.25 毫巴(mB)\n760.0 托(torr)\n1.0 标准大气压(ATM)\n759.9998917256112 毫米汞柱(mmHg)\n29.921255579748475 英寸汞柱(inHg)\n10332.27452799886 毫米水柱\n406.7824617322385 英寸水柱\n14.69594877551345 磅力/平方英寸(psi)\n2116.2166236739367 磅力/平方英尺(psf)\n1.0332274527998857 公斤力/平方厘米\n10332.27452799886 公斤力/平方米\n"}},
                {7, Uc_Power.class, null, "米制马力(MHP)", "1", new String[]{
                        "7.3549875E-4 兆瓦(MW)\n0.7354987500000001 千瓦(KW)\n735.4987500000001 瓦(W)\n735498.7500000001 毫瓦(mW)\n0.9863200706195311 英制马力(BHP)\n1.0 米制马力(MHP)\n75.00000000000001 公斤·米/秒\n0.1756708584121525 千卡/秒\n0.6971183072190446 英热单位/秒\n542.4760388407421 英尺·磅/秒\n"}},
                {8, Uc_Heat.class, null, "千卡(大卡)(kcal)", "1", new String[]{
                        "1.0 千卡(大卡)(kcal)\n1000.0000000000001 卡(cal)\n4186.8 焦(J)\n3.9683207193277967 英热单位(btu)\n4.1868E10 尔格(erg)\n3.968320719327797E-5 克卡(therm)\n0.001163 千瓦·时(kWh)\n3088.025206594055 英尺·磅(ft·lb)\n426.93478404959905 公斤·米\n0.0015812399409244407 米制马力·时\n0.0015596086901990018 英制马力·时\n"}},
                {9, Uc_Force.class, null, "千克力(kp)", "1", new String[]{
                        "9.842065276110606E-4 英制吨力\n0.001 米制吨力\n0.001102311310924388 美制吨力\n0.002204622621848776 千磅力(kip)\n0.00980665 千牛(KN)\n1.0 千克力(kp)\n2.2046226218487757 磅力(lbf)\n9.80665 牛(N)\n70.93163528396751 磅达(pdl)\n1000.0000000000001 克力(gf)\n980665.0 达因(dyn)\n"}},
                {10, Uc_Time.class, null, "天(d)", "1", new String[]{
                        "0.0027397260273972603 年(yr)\n0.14285714285714288 周(week)\n1.0 天(d)\n24.0 时(h)\n1440.0 分(min)\n86400.0 秒(s)\n8.64E7 毫秒(ms)\n8.64E10 微秒(μs)\n8.64E13 纳秒(ns)\n8.64E16 皮秒(ps)\n8.64E19 飞秒(fs)\n"}},
                {11, Uc_Vel.class, null, "千米/时(km/h)", "36", new String[]{
                        "3.3356409519815205E-8 光速(c)\n0.01 千米/秒(km/s)\n0.029385836027034967 马赫(mach)\n10.0 米/秒(m/s)\n19.438444924406046 海里/时(kn)\n22.36936292054402 英里/时(mi/h)\n32.80839895013123 英尺/秒(ft/s)\n36.0 千米/时(km/h)\n393.7007874015748 英寸/秒(in/s)\n"}},
                {12, Uc_Illu.class, null, "英尺烛光(fc)", "1", new String[]{
                        "1.5759751708213356E-6 瓦/平方厘米\n0.0010763910416709723 厘米烛光(ph)\n0.0010763910416709723 流明/平方厘米\n0.006944444444444444 流明/平方英寸\n1.0 流明/明芳英尺\n1.0 英尺烛光(fc)\n10.763910416709722 流明/平方米\n10.763910416709722 勒(lx)\n"}},
                {13, Uc_Angle.class, null, "度(°)", "90", new String[]{
                        "0.25 圆周(circle)\n1.0 直角\n100.0 百分度(gon)\n90.0 度(°)\n5400.0 分(')\n324000.0 秒('')\n1.5707963267948966 弧度(rad)\n1570.7963267948965 毫弧度(mrad)\n"}},
                {14, Uc_Data.class, null, "千兆字节(GB)", "1", new String[]{
                        "9.313225746154785E-10 艾字节(EB)\n9.5367431640625E-7 拍字节(PB)\n9.765625E-4 太字节(TB)\n1.0 千兆字节(GB)\n1024.0 兆字节(MB)\n1048576.0 千字节(KB)\n1.073741824E9 字节(B)\n8.589934592E9 比特(b)\n"}}
        });
    }

    private final int tab;
    private final Class<? extends AppCompatActivity> ucActivity;
    /**
     * system is null for converters without a system spinner; convert then touches only the unit
     * spinner.
     */
    private final String system, unit, input;
    private final String[] expected;

    public UnitConverterTest(int tab, Class<? extends AppCompatActivity> ucActivity, String system,
                             String unit, String input, String[] expected) {
        this.tab = tab;
        this.ucActivity = ucActivity;
        this.system = system;
        this.unit = unit;
        this.input = input;
        this.expected = expected;
    }

    @Test
    public void tabOfUnitConverMainConverts() {
        // setup() drives create, start, resume and visibility in one call, so the pager already
        // has its adapter.
        UnitConver_Main main = Robolectric.buildActivity(UnitConver_Main.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vpager);
        // Selecting the tab and idling lets the pager create and attach that page's fragment
        // before its view is read.
        pager.setCurrentItem(tab);
        idle();
        convert(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView());
    }

    @Test
    public void cellOfUcMainOpensItsConverter() {
        Uc_main grid = Robolectric.buildActivity(Uc_main.class).setup().get();
        GridView gridView = grid.findViewById(R.id.uc_main_girdview);
        // The cell view comes straight from the grid's adapter. The position and the id passed are
        // both the tab index, so the grid order must match the pager order for one row to fit both
        // tests.
        gridView.performItemClick(gridView.getAdapter().getView(tab, null, gridView), tab, tab);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(ucActivity.getName(), next.getComponent().getClassName());
        AppCompatActivity shown = Robolectric.buildActivity(ucActivity, next).setup().get();
        idle();
        // Takes the first fragment held by the activity's fragment manager, which must be the
        // converter fragment.
        convert(shown.getSupportFragmentManager().getFragments().get(0).getView());
    }

    /**
     * Picks the system before the unit. It then checks that a lone "." is refused with the input
     * toast, and only after that converts the real value.
     */
    private void convert(View root) {
        List<View> spinners = views(root, Spinner.class);
        if (system != null) {
            select((Spinner) spinners.get(0), system);
        }
        // The unit spinner is the last one in layout order; with a single spinner, as for
        // temperature, it is the same spinner the system branch skipped.
        select((Spinner) spinners.get(spinners.size() - 1), unit);
        ((EditText) views(root, EditText.class).get(0)).setText(".");
        views(root, Button.class).get(0).performClick();
        assertEquals("输入数值后进行转换", ShadowToast.getTextOfLatestToast());
        ((EditText) views(root, EditText.class).get(0)).setText(input);
        views(root, Button.class).get(0).performClick();
        List<String> results = new ArrayList<>();
        // EditText and Button extend TextView, so they are filtered out here; what remains are the
        // result texts.
        for (View v : views(root, TextView.class)) {
            if (!(v instanceof EditText) && !(v instanceof Button)) {
                results.add(((TextView) v).getText().toString());
            }
        }
        // Arrays.asList keeps the order of expected, so a result section that moves in the layout
        // fails even if its text is right.
        assertEquals(Arrays.asList(expected), results);
    }

    /**
     * Matches each adapter item with equals, so the items must be the label strings themselves. An
     * unknown label fails with an AssertionError that names it, instead of leaving a wrong row
     * selected.
     */
    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // Idling the main looper lets the selection change and its listener run before the
                // next step reads the screen.
                idle();
                return;
            }
        }
        throw new AssertionError(label + " not offered");
    }

    /** The views of a type in layout order, not looking inside spinners. */
    private static List<View> views(View v, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(v)) {
            found.add(v);
        }
        // AdapterView children are skipped; otherwise a spinner's own row TextViews would be
        // collected and shift the indexes convert relies on.
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return found;
    }

    private static void idle() {
        // Runs every task queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
