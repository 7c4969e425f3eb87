// Stand-in for the ad SDK's click-verification listener.
package verification;

public interface ResultListener {
    void onResult(Result result);
}
