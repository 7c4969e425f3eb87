// Stand-in for the transport library's scheduler config.
package uploader;

public class SchedulerConfig {
    public static final SchedulerConfig DEFAULT = new SchedulerConfig();
}
