// Stand-in for the datatransport delivery context (renamed datatransport copy): backend and priority.
package transport;

public final class DeliveryContext {
    public final String backend;
    public final delivery.DeliveryPriority priority;

    public DeliveryContext(String backend, delivery.DeliveryPriority priority) {
        this.backend = backend;
        this.priority = priority;
    }

    public DeliveryContext withPriority(delivery.DeliveryPriority priority) {
        return new DeliveryContext(backend, priority);
    }
}
