package core;

/** The outcome of opening a link. */
public enum Result {
    OPENED, FAILED
}
