package ads.subscription;

/** A handle bound to the registry that owns it. */
public class BoundHandle {
    public final SubscriptionRegistry owner;

    public BoundHandle(SubscriptionRegistry owner) {
        this.owner = owner;
    }
}
