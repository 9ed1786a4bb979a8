/* Stand-in for the com.kwad.sdk.api ad SDK (network 3): no ad service is reached. */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
