package internal;

/** A log message: a name that matches no constant; kind 3 gradient type, 4 gradient direction. */
public final class LookupError extends media.EnumMessage {
    public LookupError(String name, int kind) {
        super(name, kind);
    }
}
