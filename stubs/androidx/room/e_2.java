// Stand-in for the measurement engine's string preference: one key of the measurement prefs; also a holder of four values: Crashlytics' keys (a internal flag, b marked store, c queued write, d writer) or a noisy-audio registration (b context, c receiver).
package androidx.room;

import analytics.ConsentStore;

public final class e_2 {
    private final ConsentStore store;
    private final String key;
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public e_2() {
        this(null, null);
    }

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
