// Stand-in for the ad SDK's show failure: an ad error.
package adapter;

public class ShowFailure extends errors.AdError {
    public ShowFailure(int code, String message) {
        super(code, message);
    }
}
