package app.dispatch2;

/** Holds a handler and the object it dispatches to (a listener, a source, an owner). */
public final class DispatchHolder {
    public final Object handler;
    public final Object secondary;

    public DispatchHolder(Object handler, Object secondary) {
        this.handler = handler;
        this.secondary = secondary;
    }
}
