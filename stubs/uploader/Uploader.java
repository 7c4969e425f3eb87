// Stand-in for the transport library's uploader.
package uploader;

public class Uploader {
    public Uploader(Object eventClock, Object uptimeClock, SchedulerConfig config, EventStore store, components.ComponentProvider provider) {
    }
}
