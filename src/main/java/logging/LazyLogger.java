package logging;

import kotlin.jvm.functions.Function0;

/** Logs messages that are built only when they are logged. */
public interface LazyLogger {
    void logLazyError(Object tag, Function0 messageSupplier);

    void logLazyWarning(Object tag, Function0 action);

    void logLazyInfo(Object tag, Function0 messageSupplier);
}
