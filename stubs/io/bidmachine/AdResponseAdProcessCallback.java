// Stand-in for the BidMachine SDK's AdResponseAdProcessCallback (its log texts).
package io.bidmachine;

import bidding.ProcessContext;
import errors.AdError;

public interface AdResponseAdProcessCallback {
    /** The events already tracked for the response. */
    java.util.Set<TrackEventType> getTrackedEvents();

    static String f(ProcessContext context, AdError error) {
        return context + " load fail " + error;
    }

    static String m(ProcessContext context, AdResponse response) {
        return context + " load " + response;
    }

    static String i(AdResponseAdProcessCallback callback, AdResponse response) {
        return callback + " " + response;
    }
}

