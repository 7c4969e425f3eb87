package checks;

public final class Checks {
    /** Fails a required-value check. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
