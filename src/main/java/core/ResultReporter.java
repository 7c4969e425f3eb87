/*
 * Maps a boolean open outcome to OPENED or FAILED and hands it to the callback.
 */
package core;

public final class ResultReporter {
    public static void report(boolean opened, ResultCallback callback) {
        callback.onResult(opened ? Result.OPENED : Result.FAILED);
    }
}
