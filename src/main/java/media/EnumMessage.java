package media;

/** A log message about an enum value the rendering config cannot use; kind 0 unknown value, 1 invalid value. */
public class EnumMessage {
    public final Object value;
    public final int kind;

    public EnumMessage(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return (kind == 1 ? "Invalid " : "Unsupported ") + value + " (" + kind + ")";
    }
}
