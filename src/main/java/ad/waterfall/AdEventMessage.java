/*
 * Builds the text for one ad event only when get() is called, choosing it by kind: 0 removal, 1
 * load, 2 expiry, 3 destroy, and any other value, negative included, the shown event.
 */
package ad.waterfall;

import lazy.LogMessage;
import textformat.ScopeFormatter;

public final class AdEventMessage implements LogMessage {

    public final int kind;
    public final InternalAd ad;

    public AdEventMessage(InternalAd cachedAd, int kind) {
        this.kind = kind;
        this.ad = cachedAd;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints the whole ad through its string form; the other kinds describe
                // only its ad unit.
                return String.format("Remove cheapest ad (%s)", this.ad);
            case 1:
                return ScopeFormatter.concat("load (", AdDescriber.describe(this.ad.adUnit), ")");
            case 2:
                return ScopeFormatter.concat("onExpired (", AdDescriber.describe(this.ad.adUnit), ")");
            case 3:
                return ScopeFormatter.concat("destroy (", AdDescriber.describe(this.ad.adUnit), ")");
            default:
                return ScopeFormatter.concat("onAdShown (", AdDescriber.describe(this.ad.adUnit), ")");
        }
    }
}
