/*
 * Shared state for feed ads: the activity held weakly, the position id, the container that
 * subclasses fill on show, and the listener they report to.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.zh.pocket.ads.nativ.NativeADListener;

import java.lang.ref.WeakReference;

/**
 * 信息流广告基类，广告视图展示在container中
 */
public abstract class BaseNativeAd implements NativeAd {
    protected WeakReference<Activity> activityRef;
    protected String posId;
    /**
     * Held strongly, unlike the activity, and looked up once when the ad is made.
     */
    protected ViewGroup container;
    protected NativeADListener listener;

    public BaseNativeAd(Activity activity, String posId, ViewGroup container) {
        this.activityRef = new WeakReference<>(activity);
        this.posId = posId;
        this.container = container;
    }

    @Override
    public void setListener(NativeADListener listener) {
        this.listener = listener;
    }
}
