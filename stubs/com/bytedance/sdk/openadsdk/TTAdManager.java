/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK (network 2): no ad service is reached. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
