// Stand-in for the media player library's analytics collector (its event times).
package metrics;

public class AnalyticsHub {
    public Object eventTimes;
}

