// Stand-in for the ad SDK's TargetingParams (io.bidmachine).
package io.bidmachine;

public class TargetingParams {
}
