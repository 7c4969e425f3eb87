// Stand-in for the ad SDK's SessionParams (io.bidmachine).
package io.bidmachine;

public class SessionParams {
}
