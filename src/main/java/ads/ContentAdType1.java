/*
 * The com.qq.e feed ad (network 1): NativeExpressAd shown as the content of the activity that it
 * was made for.
 */
package ads;

import android.app.Activity;

/**
 * 信息流广告
 */
public class ContentAdType1 extends NativeExpressAd implements ContentAd {

    public ContentAdType1(Activity activity, String posId) {
        super(activity, posId, activity.findViewById(android.R.id.content));
    }
}
