package util;

import android.util.Log;

import core.LogTag;
import lazy.LogMessage;

import java.util.Arrays;

public final class SdkLogger {

    /** An array message is logged as its items. */
    public static void log(LogTag tag, LogMessage message) {
        Object text = message.get();
        Log.d(tag.name, text instanceof Object[] ? Arrays.toString((Object[]) text) : String.valueOf(text));
    }
}
