// Stand-in for the ad SDK's DataRestrictionsImpl (io.bidmachine): the evaluated restrictions.
package io.bidmachine;

import app.ads.internal.ConsentSnapshot;
import app.ads.internal.PrivacyGroupRestrictions;
import privacy.PrivacySettings;

public final class DataRestrictionsImpl {
    public final PrivacyGroupRestrictions restrictions;
    public final PrivacySettings settings;
    public final ConsentSnapshot consent;

    public DataRestrictionsImpl(PrivacyGroupRestrictions restrictions, PrivacySettings settings, ConsentSnapshot consent) {
        this.restrictions = restrictions;
        this.settings = settings;
        this.consent = consent;
    }
}
