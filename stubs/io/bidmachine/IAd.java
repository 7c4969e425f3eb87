// Stand-in for the ad SDK's IAd (io.bidmachine).
package io.bidmachine;

public interface IAd {
}
