package internal;

import java.lang.ref.WeakReference;

/** A Google Ad Manager ad reserved for a network ad unit. */
public class InternalGamAd {

    public int state;
    public WeakReference listenerRef;

    public void release() {
    }

    public void destroy(boolean shown) {
        release();
    }

    public void onShown() {
    }
}
