/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
    public boolean isCanUsePhoneState() { return false; }

    public boolean isCanUseWifiState() { return false; }

    public boolean isCanUseWriteExternal() { return false; }

    public boolean isCanUseLocation() { return false; }

    public boolean isCanUseAndroidId() { return false; }

    public MediationPrivacyConfig getMediationPrivacyConfig() { return null; }
}
