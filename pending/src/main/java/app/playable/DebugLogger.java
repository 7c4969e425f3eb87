package app.playable;

import ads.dispatch.SwitchedAction;

import debug.DebugLog;

import functions.ValueSupplier;

import logging.LazyLogger;

/**
 * Message suppliers are called only when DebugLog.enabled is set, so building the text costs
 * nothing while logging is off.
 */
public final class DebugLogger implements  LazyLogger {

    @Override
	public final void logLazyError(Object obj, ValueSupplier messageSupplier) {
        if (DebugLog.enabled) {
            if (obj != null) {
                DebugLog.log(obj, (String) messageSupplier.invoke(), true);
            } else {
                DebugLog.log(null, (String) messageSupplier.invoke(), true);
            }
        }
	}

    /**
     * Warnings and info are logged at the same non-error level as debug messages.
     */
    @Override
	public final void logLazyWarning(Object obj,  SwitchedAction action) {
		logLazyDebug(obj, action);
	}
	
    @Override
     public final void logLazyInfo(Object obj,  ValueSupplier messageSupplier) {
		logLazyDebug(obj, messageSupplier);
	}
	
	public static void logLazyDebug(Object obj,  ValueSupplier messageSupplier) {
        if (DebugLog.enabled) {
            if (obj != null) {
                DebugLog.log(obj, (String) messageSupplier.invoke(), false);
            } else {
                DebugLog.log(null, (String) messageSupplier.invoke(), false);
            }
        }
	}
}
