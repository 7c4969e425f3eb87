// Stand-in for the ad SDK's ad view controller: reports verified and completed clicks.
package display;

public class AdViewController {
    public interface AdProcessCallback {
        void processClickVerified(Object value, Object extra);
    }

    public AdProcessCallback adProcessCallback;
    public boolean clickCompleted;

    public AdProcessCallback getAdProcessCallback() {
        return adProcessCallback;
    }

    public static void completeClick(AdViewController controller) {
        controller.clickCompleted = true;
    }
}
