package com.zalnorel.machinedesignhandbook.tools;

import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/** Client-side bidding report of a reward video: only logged, no bidding is done here. */
public class BiddingC2SUtils {
    public static void reportBiddingWinLoss(RewardVideoAD ad) {
        Log.d("BiddingC2SUtils", "report bidding result of " + ad);
    }
}
