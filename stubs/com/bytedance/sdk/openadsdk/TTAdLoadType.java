/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK (network 2): no ad service is reached. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
