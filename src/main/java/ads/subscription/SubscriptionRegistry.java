package ads.subscription;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps subscriptions and handles until they are detached or released. */
public class SubscriptionRegistry {
    public final Collection<Object> entries = new CopyOnWriteArrayList<>();

    public void detach(Subscription subscription) {
        entries.remove(subscription);
    }

    public void release(BoundHandle handle) {
        entries.remove(handle);
    }
}
