package cacheconfig;

/** An optional setting (here the cache that writes go to). */
public class EventConfigHolder {
    public final Object value;

    public EventConfigHolder(Object value) {
        this.value = value;
    }
}
