package app.ads.internal;

import collections.Lists;
import consent.ConsentPrefs;

import java.util.List;

public final class AdLoadState {
    public static final List priorities;

    public volatile AdLoadCallback callback;
    public volatile ConsentPrefs loader;

    static {
        // Entries stay in the listed order, 1, 3, 2, 0, and are not sorted.
        final IntValue[] array = {new IntValue(1), new IntValue(3), new IntValue(2), new IntValue(0)};
        priorities = Lists.listOf(array);
    }
}
