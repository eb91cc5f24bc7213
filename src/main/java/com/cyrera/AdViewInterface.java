package com.cyrera;

/**
 * Callbacks for ad display and click events.
 */
public interface AdViewInterface {

    public void onDisplayAd();

    public void onClickAd();

}
