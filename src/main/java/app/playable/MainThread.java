/*
 * Runs a Runnable on the main thread, inline when already on the handler's looper and posted
 * otherwise.
 */
package app.playable;

import android.os.Looper;

import common.Cancellable;

import threading.MainHandler;

public abstract class MainThread {
	
	public static final MainHandler handlerHelper = new MainHandler();

	public static void postToMainThread(final Runnable runnable) {
		handlerHelper.getClass();
		try {
			// A Cancellable is marked not cancelled before it runs; any exception from that is
			// ignored.
			if (runnable instanceof Cancellable) {
				((Cancellable) runnable).setCancelled(false);
			}
		} catch (Throwable unused) {
		}
		if (Looper.myLooper() == MainHandler.handler.getLooper()) {
			runnable.run();
		} else {
			 MainHandler.handler.post(runnable);
		}
	}
}
