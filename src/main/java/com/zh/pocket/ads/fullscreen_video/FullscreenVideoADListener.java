/*
 * Callbacks a full-screen video ad sends: loaded, cached, failed, shown, clicked, closed,
 * completed and skipped.
 */
package com.zh.pocket.ads.fullscreen_video;

import sdk.core.common.error.ErrorInfo;

/**
 * 全屏视频广告事件回调
 */
public interface FullscreenVideoADListener {
    void onADLoaded();

    void onVideoCached();

    void onFailed(ErrorInfo errorInfo);

    void onADShow();

    void onADClicked();

    void onADClosed();

    void onVideoComplete();

    void onSkippedVideo();
}
