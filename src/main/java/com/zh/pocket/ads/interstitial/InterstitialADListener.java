/*
 * Callbacks from interstitial and banner ads; a failure carries an ErrorInfo with a code and a
 * message.
 */
package com.zh.pocket.ads.interstitial;

import sdk.core.common.error.ErrorInfo;

/**
 * 插屏及横幅广告事件回调
 */
public interface InterstitialADListener {
    void onADLoaded();

    void onFailed(ErrorInfo errorInfo);

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
