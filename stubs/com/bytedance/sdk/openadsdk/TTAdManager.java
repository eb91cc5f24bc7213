/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
