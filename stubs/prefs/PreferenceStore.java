// Stand-in for the ad SDK's consent preference store (prefs.PreferenceStore), a ConsentPrefs over the default preferences.
package prefs;

import android.content.SharedPreferences;

import consent.ConsentPrefs;

public class PreferenceStore extends ConsentPrefs {
    public final int kind;

    public PreferenceStore(SharedPreferences preferences, int kind) {
        super(preferences);
        this.kind = kind;
    }
}
