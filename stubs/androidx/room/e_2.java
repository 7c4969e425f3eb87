// Stand-in for the measurement engine's string preference: one key of the measurement prefs.
package androidx.room;

import analytics.ConsentStore;

public final class e_2 {
    private final ConsentStore store;
    private final String key;

    public e_2(ConsentStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public String m() {
        return store.prefs == null ? null : store.prefs.getString(key, null);
    }

    public void n(String value) {
        store.prefs.edit().putString(key, value).apply();
    }
}
