/*
 * Callback that receives an untyped result when an operation succeeds.
 */
package threadutil;

public interface ResultCallback {
    void onSuccess(Object result);
}
