// Stand-in for Google Mobile Ads' AdManagerAdRequest: the builder keeps what was set.
package com.google.android.gms.ads.admanager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Exposes the builder's own targeting map publicly, unlike the SDK's getCustomTargeting Bundle.
 */
public final class AdManagerAdRequest {
    public final String requestAgent;
    public final Map<String, String> customTargeting;

    AdManagerAdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
        customTargeting = builder.customTargeting;
    }

    public static final class Builder {
        String requestAgent;
        final Map<String, String> customTargeting = new LinkedHashMap<>();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
