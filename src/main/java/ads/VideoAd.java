/*
 * Contract for full-screen video ads; showAD takes the activity to show in, which may differ from
 * the loading one.
 */
package ads;

import android.app.Activity;

import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;

/**
 * 全屏视频广告
 */
public interface VideoAd {
    void load(Boolean isCacheVideo);

    void setListener(FullscreenVideoADListener listener);

    void destroy();

    void loadAD();

    void showAD(Activity activity);
}
