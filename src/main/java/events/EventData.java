package events;

/** A named creative event with its payload. */
public class EventData {
    public final String name;
    public final Object payload;

    public EventData(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
