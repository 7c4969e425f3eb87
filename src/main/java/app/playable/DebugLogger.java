/*
 * Adapts the LazyLogger interface to DebugLog, logging errors with the flag set to true and
 * sending warnings and info through logLazyDebug with the flag false.
 */
package app.playable;

import debug.DebugLog;

import kotlin.jvm.functions.Function0;

import logging.LazyLogger;

public final class DebugLogger implements  LazyLogger {

    @Override
	public final void logLazyError(Object tag, Function0 messageSupplier) {
        // The supplier is invoked only when DebugLog is enabled, so message text is never built
        // while logging is off.
        if (DebugLog.enabled) {
            if (tag != null) {
                DebugLog.log(tag, (String) messageSupplier.invoke(), true);
            } else {
                DebugLog.log(null, (String) messageSupplier.invoke(), true);
            }
        }
	}

    @Override
	public final void logLazyWarning(Object tag,  Function0 messageSupplier) {
		logLazyDebug(tag, messageSupplier);
	}
	
    @Override
     public final void logLazyInfo(Object tag,  Function0 messageSupplier) {
		logLazyDebug(tag, messageSupplier);
	}
	
	public static void logLazyDebug(Object tag,  Function0 messageSupplier) {
        if (DebugLog.enabled) {
            if (tag != null) {
                DebugLog.log(tag, (String) messageSupplier.invoke(), false);
            } else {
                DebugLog.log(null, (String) messageSupplier.invoke(), false);
            }
        }
	}
}
