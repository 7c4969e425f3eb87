package topics;

public final class Failures {
    /** Throws, like a failed require. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
