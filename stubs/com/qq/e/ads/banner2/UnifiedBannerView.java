/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/** An empty banner: every load reports that no ad is there. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        post(() -> listener.onNoAD(new AdError(5004, "ad stand-in: no ad")));
    }

    public void destroy() {
    }
}
