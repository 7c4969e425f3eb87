package ads.subscription;

/** A listener subscribed to a host. */
public class Subscription {
    public final Object host;

    public Subscription(Object host) {
        this.host = host;
    }
}
