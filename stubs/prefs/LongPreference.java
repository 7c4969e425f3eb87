// Stand-in for the measurement engine's long preference: one key of the measurement prefs.
package prefs;

import analytics.ConsentStore;

public final class LongPreference {
    private final ConsentStore store;
    private final String key;

    public LongPreference(ConsentStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public long get() {
        return store.prefs == null ? 0L : store.prefs.getLong(key, 0L);
    }

    public void set(long value) {
        store.prefs.edit().putLong(key, value).apply();
    }
}
