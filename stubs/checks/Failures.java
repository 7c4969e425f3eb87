// Stand-in for the serialization argument and state checks (renamed kotlinx.serialization copy).
package checks;

public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
