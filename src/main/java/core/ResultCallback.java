/*
 * Receives the Result, OPENED or FAILED, of an attempt to open a link.
 */
package core;

public interface ResultCallback {
    void onResult(Result result);
}
