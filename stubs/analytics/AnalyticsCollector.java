// Stand-in for the media player library's analytics collector (its event times).
package analytics;

public class AnalyticsCollector {
    public Object eventTimes;
}

