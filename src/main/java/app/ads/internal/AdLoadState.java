/*
 * Holds volatile privacy settings and consent preferences for ad loading, plus one shared static
 * list of IntValue priorities in the fixed order 1, 3, 2, 0.
 */
package app.ads.internal;

import consent.ConsentPrefs;
import kotlin.collections.CollectionsKt;
import privacy.PrivacySettings;

import java.util.List;

public final class AdLoadState {
    public static final List priorities;

    public volatile PrivacySettings userSettings;
    public volatile ConsentPrefs consentPrefs;

    static {
        final IntValue[] array = {new IntValue(1), new IntValue(3), new IntValue(2), new IntValue(0)};
        priorities = CollectionsKt.listOf(array);
    }
}
