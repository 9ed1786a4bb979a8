/*
 * Callbacks from feed ads: the same five events as the interstitial listener.
 */
package com.zh.pocket.ads.nativ;

import sdk.core.common.error.ErrorInfo;

/**
 * 信息流广告事件回调
 */
public interface NativeADListener {
    void onADLoaded();

    void onFailed(ErrorInfo errorInfo);

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
