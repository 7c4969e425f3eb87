// Stand-in for the MRAID SDK's interstitial (renamed copy): its state flags and listener.
package mraid;

public class MraidInterstitial {
    public MraidInterstitialListener listener;
    public final java.util.concurrent.atomic.AtomicBoolean shown = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean closed = new java.util.concurrent.atomic.AtomicBoolean();
    public boolean loaded;
    public boolean failed;
    public boolean closeNotified;
    public boolean destroyOnClose;
    public boolean released;
    public boolean destroyed;

    public static void release(MraidInterstitial interstitial) {
        interstitial.released = true;
    }

    public void dispatchShowFailure(adevents.AdEvent event) {
        if (listener != null) {
            listener.onShowFailed(this, event);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
