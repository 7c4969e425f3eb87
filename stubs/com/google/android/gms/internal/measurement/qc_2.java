// Stand-in for Play services' flag logger.
package com.google.android.gms.internal.measurement;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class qc_2 {
    public static void h(Level level, String tag, Throwable error, String format, Object... args) {
        Logger.getLogger(tag).log(level, String.format(format, args), error);
    }
}
