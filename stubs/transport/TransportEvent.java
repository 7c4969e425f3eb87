// Stand-in for the data transport's event.
package transport;

public class TransportEvent {
    public final String payload;

    public TransportEvent(String payload) {
        this.payload = payload;
    }
}
