/*
 * Runnable whose run calls execute and logs any Throwable, ignoring any failure of the logging
 * itself, so run never throws.
 */
package app.ads.internal;

import core.SdkLogger;

public interface SafeRunnable extends Runnable {

    @Override
    default void run() {
        try {
            execute();
        } catch (Throwable e) {
            try {
                SdkLogger.error(e);
            } catch (Throwable ignore) {
            }
        }
    }

    void execute();
}
