/*
 * Callback for an operation that ends with an error object or is cancelled.
 */
package common;

public interface FailureCallback {

    void onError(Object error);

    void onCanceled();
}
