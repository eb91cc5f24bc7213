/* Stand-in for the Baidu statistics SDK (not served by any registry): does nothing. */
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    public static void init(Context context, String appKey, String channel) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
