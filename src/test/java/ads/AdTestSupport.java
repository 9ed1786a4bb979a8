/*
 * Test helpers that store an ad configuration where ConfigStore reads it, make a visible activity
 * with it, and record each listener event as a short string. useConfig must run before any code
 * that reads AppContext or AdConfigs.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.ads.nativ.NativeADListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import sdk.core.common.data.model.AdConfig;
import sdk.core.common.error.ErrorInfo;

/** Stores an ad configuration as the host app would, and records listener events. */
class AdTestSupport {
    /**
     * Two type 1 entries, one of type 2 and none of type 3; position ad has ids 100 to 103 for
     * types 0 to 3; expiry is 123.
     */
    static final String CONFIG = "{\"entries\":[{\"type\":1,\"value\":\"app1\"},{\"type\":1,\"value\":\"late\"},"
            + "{\"type\":2,\"value\":\"app2\"}],\"positions\":[{\"name\":\"ad\",\"type\":0,\"id\":\"100\"},"
            + "{\"name\":\"ad\",\"type\":1,\"id\":\"101\"},{\"name\":\"ad\",\"type\":2,\"id\":\"102\"},"
            + "{\"name\":\"ad\",\"type\":3,\"id\":\"103\"}],\"expiry\":123}";

    /** Stores json (null: nothing) where ConfigStore reads it, and reloads AdConfigs as its class load does. */
    static void useConfig(String json) {
        // AppContext is set first because ConfigStore reads preferences through it.
        AppContext.init(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the read below sees the value; putString with null
        // removes the key, so the read then returns null.
        AppContext.getContext().getSharedPreferences("ads", Context.MODE_PRIVATE).edit()
                .putString("ad_config", json).commit();
        // AdConfigs.adConfig is assigned directly, since it is otherwise filled only once.
        AdConfigs.adConfig = ConfigStore.read("ad_config", AdConfig.class);
    }

    /** A visible activity, with CONFIG stored. */
    static Activity configuredActivity() {
        useConfig(CONFIG);
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * One recorder serves all three listener kinds; a method present in several interfaces, such
     * as onADLoaded, is implemented once and counts for each.
     */
    static class Events implements InterstitialADListener, NativeADListener, FullscreenVideoADListener {
        final List<String> list = new ArrayList<>();

        public void onADLoaded() {
            list.add("loaded");
        }

        public void onVideoCached() {
            list.add("cached");
        }

        /**
         * Only the fact of a failure is recorded, not the error's code or message.
         */
        public void onFailed(ErrorInfo errorInfo) {
            list.add("failed");
        }

        public void onADExposure() {
            list.add("exposure");
        }

        public void onADShow() {
            list.add("show");
        }

        public void onADClicked() {
            list.add("clicked");
        }

        public void onADClosed() {
            list.add("closed");
        }

        public void onVideoComplete() {
            list.add("complete");
        }

        public void onSkippedVideo() {
            list.add("skipped");
        }
    }
}
