// Stand-in for the ad SDK's result callback (common.ResultCallback).
package common;

public interface ResultCallback {
    void onResult(Object result);
}
