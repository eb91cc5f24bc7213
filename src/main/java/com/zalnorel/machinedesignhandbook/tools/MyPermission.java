/*
 * Sorts the current access into a code from 1 to 5, using a first-use date, a last click date, a
 * daily count and a last time that FileTools keeps under "data". The code 4 path also writes the
 * count back to "0". timeToSeconds turns an hour-minute-second string into seconds for the
 * one-hour gap check.
 */
package com.zalnorel.machinedesignhandbook.tools;

import android.content.Context;

import java.io.IOException;

import org.json.JSONException;

public class MyPermission {
    Context mContext;

    public MyPermission(Context context) {
        mContext = context;
    }

    public int isPermission() throws IOException, JSONException {
        FileTools fileTools = new FileTools(mContext);
        String nowDate = fileTools.getNowDate();
        String firstDate = fileTools.readDataJiaMi("data","firstdate");
        String clickDate = fileTools.readDataJiaMi("data","clickdate");
        if (nowDate.equals(firstDate)){
            return 1; //当天为首次使用日期
        }else {
            if (!nowDate.equals(clickDate)){//访问的非当天
                fileTools.modifyDataJiaMi("data","number","0");
                return  4;//当天首次访问，重置访问数
            }else {
                String number = fileTools.readDataJiaMi("data", "number");
                // Only the exact string "3" counts as the limit; any other stored value falls
                // through to the time check.
                if ("3".equals(number)){
                    return 2; //次数已达3次
                }else{
                    String finishTime = fileTools.getNowTime();
                    String mLastClickTime = fileTools.readDataJiaMi("data","time");
                    int finTime = timeToSeconds(finishTime);
                    int beginTime = timeToSeconds(mLastClickTime);
                    // Example: a last time of 09-30-00 is 34200 s and now 10-15-00 is 36900 s, so
                    // the gap of 2700 is under 3600 and 3 is returned.
                    if (finTime - beginTime < 3600){
                        return 3;//距上次访问不足1小时
                    }else{
                        return 5;//距上次访问已满1小时
                    }
                }
            }
        }
    }

    public int timeToSeconds(String srcTime){
        String[]srcAttr= srcTime.split("-");
        // Expects three dash-separated integer fields: fewer fields throw
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        int destTimeInSeconds = Integer.parseInt(srcAttr[0]) * 3600 + Integer.parseInt(srcAttr[1]) * 60 +Integer.parseInt(srcAttr[2]);
        return destTimeInSeconds;
    }
}
