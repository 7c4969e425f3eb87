// Stand-in for the ad SDK's TrackEventType (io.bidmachine).
package io.bidmachine;

public enum TrackEventType {
    InitLoading, Show, Click, Impression, Error;
}
