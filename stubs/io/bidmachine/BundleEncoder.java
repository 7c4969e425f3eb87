// Stand-in for the ad SDK's cached-response status (io.bidmachine.BundleEncoder).
package io.bidmachine;

public enum BundleEncoder {
    Idle, Busy
}
