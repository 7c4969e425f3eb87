// Stand-in for OMID's MediaEvents: records the events sent.
package com.iab.omid.library.appodeal.adsession.media;

import java.util.ArrayList;
import java.util.List;

public class MediaEvents {
    public final List<String> sent = new ArrayList<>();

    public void resume() {
        sent.add("resume");
    }

    public void complete() {
        sent.add("complete");
    }

    /**
     * Any volume is recorded here, whereas the OM SDK's MediaEvents throws
     * IllegalArgumentException for a volume outside 0 to 1.
     */
    public void volumeChange(float volume) {
        sent.add("volume " + volume);
    }
}
