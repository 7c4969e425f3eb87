package consent;

import android.content.SharedPreferences;

/** The preferences that hold the consent strings written by a consent platform. */
public class ConsentPrefs {
    public final SharedPreferences preferences;

    public ConsentPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
