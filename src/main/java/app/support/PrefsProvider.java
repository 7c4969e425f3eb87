package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/** The app's shared preferences. */
public final class PrefsProvider {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** Locales of the enabled input methods. */
    public static List<String> getInputLanguages(Context context) {
        List<String> languages = new ArrayList<>();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
                for (InputMethodSubtype subtype : imm.getEnabledInputMethodSubtypeList(info, true)) {
                    if (!subtype.getLanguageTag().isEmpty() && !languages.contains(subtype.getLanguageTag())) languages.add(subtype.getLanguageTag());
                }
            }
        }
        return languages;
    }

    /** Battery charge in percent, or null when unknown. */
    public static Number getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? null : level * 100f / scale;
    }

    public static String getDeviceName(Context context) {
        return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
    }

    /** Screen brightness from 0 to 1, or null when unknown. */
    public static Number getScreenBrightness(Context context) {
        int value = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
        return value < 0 ? null : value / 255f;
    }

    /** A country code in upper case. */
    public static String normalize(String country) {
        return country.toUpperCase(java.util.Locale.US);
    }

    /** An intent for the class; a context outside an activity starts it in a new task. */
    public static Intent createIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        return context instanceof android.app.Activity ? intent : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A coroutine context of the job running on the dispatcher. */
    public static CoroutineContext combine(Job job, CoroutineDispatcher dispatcher) {
        return job.plus(dispatcher);
    }
}
