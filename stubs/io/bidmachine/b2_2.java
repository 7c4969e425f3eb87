// Stand-in for the ad SDK's preference listener (b2_2): hands each changed key to its network store.
package io.bidmachine;

import android.content.SharedPreferences;

public final class b2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final m2_2 store;

    public b2_2(m2_2 store) {
        this.store = store;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        store.b(preferences, key);
    }
}
