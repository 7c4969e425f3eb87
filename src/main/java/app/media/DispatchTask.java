/*
 * Carries one media event's data to the analytics collector when the task is posted to a handler
 * and run. Each constructor fixes the argument layout in data and a code. run maps that code to a
 * numeric event id, reads the current event time from the collector, wraps data in an event object
 * and sends it. The holder's secondary must be a player.ComponentListener, whose owner supplies
 * the collector, or run fails with a ClassCastException.
 */
package app.media;

import app.dispatch2.DispatchHolder;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the event id in run: 0 gives 1029, 1 gives 1014, 2 gives 1032, 3 gives 1012, 4 gives
     * 1008, 5 gives 1031, 6 gives 1010, 7 gives 1007, 8 gives 1011, and any other value gives
     * 1009.
     */
    public final int code;
    /**
     * Supplies the listener through its secondary field, and in callers such as onAudioSinkError
     * also the handler the task is posted to.
     */
    public final DispatchHolder reporter;
    // What the event reports: an exception, decoder name and timestamps, a format, counts.
    public final Object[] data;

    /**
     * Wraps a single argument under whatever code the caller gives. onAudioSinkError in
     * TaggedHolder passes code 1 with the sink exception, which run sends as event 1014.
     */
    public DispatchTask(DispatchHolder dispatchHolder, Object argument, int code) {
        this.code = code;
        this.reporter = dispatchHolder;
        this.data = new Object[]{argument};
    }

    @Override
    public final void run() {
        DispatchHolder dispatchHolder = this.reporter;
        // Each branch looks the collector up and reads the event time only when the task runs, not
        // when it is built. Codes 0, 3 and 4 wrap data in a ListenerEvent and the rest in an
        // AnalyticsEvent, each with its own tag number.
        switch (code) {
            case 0:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1029, new events.ListenerEvent(this.data, 18));
                    return;
                }
            case 1:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1014, new analytics.AnalyticsEvent(this.data, 18));
                    return;
                }
            case 2:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1032, new analytics.AnalyticsEvent(this.data, 23));
                    return;
                }
            case 3:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1012, new events.ListenerEvent(this.data, 14));
                    return;
                }
            case 4:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1008, new events.ListenerEvent(this.data, 24));
                    return;
                }
            case 5:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1031, new analytics.AnalyticsEvent(this.data, 19));
                    return;
                }
            case 6:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1010, new analytics.AnalyticsEvent(this.data, 20));
                    return;
                }
            case 7:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1007, new analytics.AnalyticsEvent(this.data, 21));
                    return;
                }
            case 8:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1011, new analytics.AnalyticsEvent(this.data, 12));
                    return;
                }
            // Reached by code 9 from the format constructor and by any code outside 0 to 8; all of
            // these are sent as event 1009 with tag 7.
            default:
                {
                    player.ComponentListener listener = (player.ComponentListener) dispatchHolder.secondary;
                    analytics.AnalyticsCollector collector = listener.owner.analyticsCollector;
                    collector.sendEvent(collector.readingEventTime(), 1009, new analytics.AnalyticsEvent(this.data, 7));
                    return;
                }
        }
    }

    /**
     * Stores a name plus two longs under code 4, which run sends as event 1008 through a
     * ListenerEvent with tag 24.
     */
    public DispatchTask(DispatchHolder dispatchHolder, String name, long first, long second) {
        this.code = 4;
        this.reporter = dispatchHolder;
        this.data = new Object[]{name, first, second};
    }

    /**
     * Stores a single long under code 6, which run sends as event 1010.
     */
    public DispatchTask(DispatchHolder dispatchHolder, long value) {
        this.code = 6;
        this.reporter = dispatchHolder;
        this.data = new Object[]{value};
    }

    /**
     * Stores a format and a reuse evaluation under code 9, which run handles in its default branch
     * as event 1009.
     */
    public DispatchTask(DispatchHolder dispatchHolder, io.bidmachine.media3.common.b_2 format, player.ReuseEvaluation evaluation) {
        this.code = 9;
        this.reporter = dispatchHolder;
        this.data = new Object[]{format, evaluation};
    }

    /**
     * Stores a count plus two longs under code 8, which run sends as event 1011.
     */
    public DispatchTask(DispatchHolder dispatchHolder, int count, long first, long second) {
        this.code = 8;
        this.reporter = dispatchHolder;
        this.data = new Object[]{count, first, second};
    }
}
