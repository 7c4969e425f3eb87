// Stand-in for OMID's AdEvents: records the events sent.
package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.appodeal.adsession.media.VastProperties;
import java.util.ArrayList;
import java.util.List;

/**
 * Events are only appended to sent here, whereas the OM SDK's AdEvents passes them to its ad
 * session.
 */
public class AdEvents {
    public final List<Object> sent = new ArrayList<>();

    public void loaded(VastProperties properties) {
        sent.add(properties);
    }

    public void impressionOccurred() {
        sent.add("impression");
    }
}
