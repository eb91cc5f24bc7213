/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }

        public Builder appName(String appName) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder useMediation(boolean useMediation) { return this; }

        public Builder customController(TTCustomController controller) { return this; }

        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
