/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        listener.onStartFailed(new Exception("ad stand-in: no ad network here"));
    }
}
