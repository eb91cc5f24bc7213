/*
 * Keeps process-wide state for the TTAdSdk lifecycle. init builds a configuration with mediation
 * enabled and a custom controller, then initializes the SDK behind a static flag. startSdk must
 * come after init: it returns early until init has run or once a start has succeeded, and it
 * records success only from the asynchronous callback. getAdManager hands out the SDK's manager,
 * which other classes use to create ad loaders.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class AdManagerHolder {

    /**
     * 是否已经初始化 TTSdk
     */
    private static boolean sdkInitialized;

    /**
     * 是否已经启动 TTSdk
     */
    private static boolean sdkStarted;

    /**
     * 配置 TTAdSdk
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("机械设计手册")
                .debug(false)
                .useMediation(true)
                .customController(createCustomController())
                .build();
    }

    private static void initSdk(Context context) {
        // Repeat calls return here, so the configuration is built and applied only on the first
        // call.
        if (sdkInitialized) {
            return;
        }
        TTAdSdk.init(context, buildConfig(context));
        sdkInitialized = true;
    }

    /**
     * 获取广告管理器
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Every permission query answers true, and the mediation privacy settings allow personalized
     * ads with programmatic recommendation. This lets the SDK use phone state, Wi-Fi state,
     * external storage writes, location and Android ID.
     */
    private static TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return false; // 不限制个性化广告
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return true; // 启用程序化推荐
                    }
                };
            }
        };
    }

    /**
     * 初始化 TTAdSdk
     */
    public static void init(Context context) {
        initSdk(context);
    }

    /**
     * 启动 TTAdSdk
     */
    public static void startSdk(Context context) {
        // 未初始化时不启动
        if (!sdkInitialized) {
            return;
        }

        // 已经启动了，避免重复调用
        if (sdkStarted) {
            return;
        }

        // sdkStarted is set only inside this callback, so it stays false until the SDK reports
        // success. A failure resets it to false, and a later startSdk call then tries again.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                sdkStarted = true;
                Log.i("TTAdManagerHolder", "sdk启动成功: " + TTAdSdk.isSdkReady());
            }

            @Override
            public void fail(int code, String msg) {
                sdkStarted = false;
                Log.i("TTAdManagerHolder", "sdk启动失败:  code = " + code + " msg = " + msg);
            }
        });
    }
}
