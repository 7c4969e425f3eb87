package core;

/** The outcome of opening an ad link. */
public enum Result {
    OPENED(true), FAILED(false);

    public final boolean success;

    Result(boolean success) {
        this.success = success;
    }
}
