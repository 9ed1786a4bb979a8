/*
 * Shared state for full-screen video ads: the activity held weakly, the position id, and the
 * listener subclasses report to.
 */
package ads;

import android.app.Activity;

import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;

import java.lang.ref.WeakReference;

/**
 * 全屏视频广告基类
 */
public abstract class BaseFullScreenVideoAd implements VideoAd {
    /**
     * Weak, so a pending ad does not keep a finished activity alive; get() may return null.
     */
    protected WeakReference<Activity> activityRef;
    protected String posId;
    protected FullscreenVideoADListener listener;

    public BaseFullScreenVideoAd(Activity activity, String posId) {
        this.activityRef = new WeakReference<>(activity);
        this.posId = posId;
    }

    @Override
    public void setListener(FullscreenVideoADListener listener) {
        this.listener = listener;
    }
}
