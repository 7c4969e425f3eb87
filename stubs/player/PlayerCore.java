// Stand-in for the media player (renamed media3 copy): holds its analytics collector.
package player;

import analytics.AnalyticsCollector;

public final class PlayerCore {
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
}
