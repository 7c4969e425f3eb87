/*
 * Callback that receives the result of an operation that succeeds.
 */
package common;

public interface SuccessCallback {

    void onSuccess(Object result);
}
