// Stand-in for the media player library's parser failures.
package failures;

public final class Failures {
    public static void reportMalformed(String message) {
        throw new mediaerrors.ParserFailure(message);
    }
}
