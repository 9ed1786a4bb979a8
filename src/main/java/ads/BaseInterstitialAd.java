/*
 * Shared base for interstitial and banner ads: it keeps the activity weakly, the position id and
 * the listener, and gives subclasses helpers that attach a banner view to the activity and detach
 * it.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zh.pocket.ads.interstitial.InterstitialADListener;

import java.lang.ref.WeakReference;

/**
 * 插屏及横幅广告基类
 */
public abstract class BaseInterstitialAd implements BaseAd {
    protected WeakReference<Activity> activityRef;
    protected String posId;
    protected InterstitialADListener listener;

    public BaseInterstitialAd(Activity activity, String posId) {
        this.activityRef = new WeakReference<>(activity);
        this.posId = posId;
    }

    @Override
    public void setListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * 横幅展示：置于广告所属Activity的底部，覆盖在内容之上
     */
    protected void showBanner(View bannerView) {
        Activity activity = activityRef.get();
        // A view that already has a parent is not added again, so repeated showAD calls add it
        // once; with the activity gone nothing is shown.
        if (bannerView != null && bannerView.getParent() == null && activity != null) {
            activity.addContentView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /**
     * 横幅关闭：移除视图并通知监听器
     */
    protected void closeBanner(View bannerView) {
        // Only an attached view is removed, so onADClosed is sent once per shown banner, not for a
        // close before show or a second close.
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            if (listener != null) {
                listener.onADClosed();
            }
        }
    }
}
