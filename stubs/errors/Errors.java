// Stand-in for Firebase's precondition errors.
package errors;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
