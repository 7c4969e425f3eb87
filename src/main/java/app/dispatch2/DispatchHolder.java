package app.dispatch2;

/** A holder with a second role object. */
public class DispatchHolder {
    public Object secondary;
}
