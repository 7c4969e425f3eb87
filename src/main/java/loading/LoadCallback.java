/*
 * Receives a load's result object on success, or an ErrorInfo on failure.
 */
package loading;

import core.ErrorInfo;

public interface LoadCallback {
    void onSuccess(Object result);

    void onFailure(ErrorInfo error);
}
