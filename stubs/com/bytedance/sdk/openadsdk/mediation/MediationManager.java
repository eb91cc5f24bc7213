/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationManager {
    void destroy();
}
