/*
 * Throws the named unchecked exception with the message; neither method returns normally.
 */
package topics;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
