package bitmaps;

import core.EventSource;

import debug.DebugLog;

import java.util.List;

import model.TrackingEvent;

import tracking.EventTracker;

/** Holds a creative's images and tracks the events raised on them. */
public class ImageHolder implements EventTracker {
    @Override
    public void track(TrackingEvent event, EventSource source, List args) {
        DebugLog.log("ImageHolder", event + " from " + source + " " + args, false);
    }
}
