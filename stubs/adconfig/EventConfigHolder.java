// Stand-in for the ad SDK's event-configuration holder (adconfig.EventConfigHolder).
package adconfig;

public class EventConfigHolder {
    public final Object source;
    public volatile Object configuration;

    public EventConfigHolder(Object source) {
        this.source = source;
    }
}
