// Stand-in for appcompat's cascading popup callback: the popup it belongs to.
package popup;

public final class EventConfigHolder {
    public final Object owner;

    public EventConfigHolder(Object owner) {
        this.owner = owner;
    }
}
