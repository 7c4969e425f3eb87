package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/** The app's shared preferences. */
public final class PrefsProvider {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** A coroutine context of the job running on the dispatcher. */
    public static CoroutineContext combine(Job job, CoroutineDispatcher dispatcher) {
        return job.plus(dispatcher);
    }
}
