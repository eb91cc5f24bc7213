package com.zalnorel.machinedesignhandbook;

import static com.zalnorel.machinedesignhandbook.Data2Screens.follow;
import static com.zalnorel.machinedesignhandbook.Data2Screens.open;
import static com.zalnorel.machinedesignhandbook.Data2Screens.tapRow;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalnorel.machinedesignhandbook.cnc.CNC;
import com.zalnorel.machinedesignhandbook.dai_lian.Dai_Lian_Main;
import com.zalnorel.machinedesignhandbook.jianlianjie.JianLianJie_Main;
import com.zalnorel.machinedesignhandbook.yeya.Yeya_Main;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Data rows 5, 6, 7 and 9 open data2's host screens, from the launcher on the first day. */
@RunWith(RobolectricTestRunner.class)
public class Data2MenuRoutesTest {

    @Test
    public void dataRowsOpenTheirHosts() throws Exception {
        SplashCSJ splash = open(SplashCSJ.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MainActivity main = follow(shadowOf(splash).getNextStartedActivity(), MainActivity.class);
        follow(tapRow(main, R.id.rv, 5), JianLianJie_Main.class);
        follow(tapRow(main, R.id.rv, 6), Dai_Lian_Main.class);
        follow(tapRow(main, R.id.rv, 7), Yeya_Main.class);
        follow(tapRow(main, R.id.rv, 9), CNC.class);
    }
}
