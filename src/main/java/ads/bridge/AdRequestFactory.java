package ads.bridge;

import android.text.TextUtils;

import adunit.AdRequestContext;
import adunit.AdUnitConfig;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/** Builds a GAM unit's request; an empty request agent is not set. */
public class AdRequestFactory {

    public static AdManagerAdRequest createRequest(AdRequestContext context, AdUnitConfig config) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        if (!TextUtils.isEmpty(context.requestAgent)) {
            builder.setRequestAgent(context.requestAgent);
        }
        return builder.build();
    }
}
