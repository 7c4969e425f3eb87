package lazy;

/** A log text made only when it is logged. */
public interface LogMessage {

    Object get();
}
