// Stand-in for the media player library's analytics events: the flags that fired with their event times.
package app.dispatch2;

public class DispatchHolder {
    public final Object flags;
    public final Object eventTimes;

    public DispatchHolder(Object flags, Object eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}

