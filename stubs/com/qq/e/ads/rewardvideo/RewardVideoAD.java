/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

/** A reward video that never loads: loadAD reports an error, so no reward ever comes. */
public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener feedbackListener) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(5004, "ad stand-in: no ad")));
    }

    public boolean isValid() {
        return false;
    }

    public void showAD() {
    }
}
