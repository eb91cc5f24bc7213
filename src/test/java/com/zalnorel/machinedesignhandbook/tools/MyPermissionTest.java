/*
 * Checks MyPermission.isPermission, which reads four counters from the "data" file written through
 * FileTools.saveFileJiaMi and answers with a code from 1 to 5. Each case rewrites that file
 * through gate and builds a fresh MyPermission, so cases share no state except the file itself.
 */
package com.zalnorel.machinedesignhandbook.tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The usage gate's five answers, from the counters in the "data" file. */
@RunWith(RobolectricTestRunner.class)
public class MyPermissionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FileTools files = new FileTools(context);

    /**
     * Overwrites the whole file with these four values as text, so every call starts from exactly
     * these counters and none left by an earlier case.
     */
    private int gate(String firstdate, String clickdate, String time, String number) throws Exception {
        JSONObject json = new JSONObject();
        json.put("firstdate", firstdate);
        json.put("clickdate", clickdate);
        json.put("time", time);
        json.put("number", number);
        files.saveFileJiaMi("data", json.toString());
        return new MyPermission(context).isPermission();
    }

    @Test
    public void answersFromTheDataFile() throws Exception {
        String today = files.getNowDate();
        String now = files.getNowTime();
        assertEquals(1, gate(today, today, now, "0"));
        assertEquals(4, gate("2020-01-01", "2020-01-02", now, "2"));
        // Reading the file back after the gate ran shows that the gate rewrote the counter: with a
        // clickdate in the past and number 2, the count goes back to "0".
        assertEquals("a new day resets the count", "0", files.readDataJiaMi("data", "number"));
        assertEquals(2, gate("2020-01-01", today, "00-00-00", "3"));
        assertEquals(3, gate("2020-01-01", today, now, "1"));
    }

    @Test
    public void anHourAfterTheLastAdPromptsAgain() throws Exception {
        String today = files.getNowDate();
        int seconds = new MyPermission(context).timeToSeconds(files.getNowTime());
        // the last ad at midnight: past one o'clock that is over an hour ago
        assertEquals(seconds >= 3600 ? 5 : 3, gate("2020-01-01", today, "00-00-00", "2"));
    }

    @Test
    public void withoutADataFileTheGatePrompts() throws Exception {
        context.deleteFile("data");
        assertEquals(4, new MyPermission(context).isPermission());
    }
}
