// Stand-in for the media player's NetworkTypeObserver listener entry (renamed media3 copy): a weak listener and its observer.
package playerutil;

import java.lang.ref.WeakReference;

public class NetworkTypeCallback {
    public final WeakReference<Object> listenerRef;
    public final NetworkTypeObserver observer;

    public NetworkTypeCallback(Object listener, NetworkTypeObserver observer) {
        this.listenerRef = new WeakReference<>(listener);
        this.observer = observer;
    }
}
