/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int HORIZONTAL = 2;
    int VERTICAL = 1;
}
