package app.dispatch;

/** A waterfall unit and the handler that takes its load result (tasks 1 and 2). */
public final class CallbackPair {
    public final Object handler;
    public final Object target;

    public CallbackPair(Object handler, Object target) {
        this.handler = handler;
        this.target = target;
    }
}
