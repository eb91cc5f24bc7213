/* Stand-in for the ad SDK (not served by any registry): plain, never fills, never rewards. */
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
