package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences. */
public final class PrefsProvider {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
