package bitmaps;

import java.util.List;
import mraid.MraidEvent;

/** Receives the MRAID events of an ad element with their value and data. */
public interface MraidEventSink {
    void fire(MraidEvent event, Object value, List data);
}
