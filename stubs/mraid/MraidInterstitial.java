// Stand-in for the MRAID SDK's interstitial (renamed copy): its state flags and listener.
package mraid;

public class MraidInterstitial extends ad.render.MraidInterstitial implements ad.render.AdRenderer {
    private static final java.util.concurrent.atomic.AtomicInteger ids = new java.util.concurrent.atomic.AtomicInteger();
    public final int id = ids.incrementAndGet();
    public Object content;
    public MraidInterstitialListener listener;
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

    public void dispatchShowFailure(events.AdEvent event) {
        if (listener != null) {
            listener.onShowFailed(this, event);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public void release() {
        destroy();
    }
}
