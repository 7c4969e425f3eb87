package ads.form;

import debug.DebugLog;

import events.MuteType;

import java.util.List;

/** Logs a creative's mute events with their values. */
public final class EventLogger {
    public static final String IDENTIFIER = "EventLogger";

    public static void logEvent(MuteType type, Integer value, List values) {
        DebugLog.log(IDENTIFIER, type + " " + values, false);
    }
}
