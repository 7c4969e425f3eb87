package ads.dispatch;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** The views of a shown ad in their container, with the host that evaluates its scripts. */
public class AdContainer {
    public final Host evaluationHost;
    public final ViewGroup container;
    public final AdSession session;
    public final Collection<View> views = new CopyOnWriteArrayList<>();

    public AdContainer(Host evaluationHost, ViewGroup container, AdSession session) {
        this.evaluationHost = evaluationHost;
        this.container = container;
        this.session = session;
    }

    public interface Host {
        void release();
    }
}
