// Stand-in for the ad SDK's DeviceConnectionParams (io.bidmachine).
package io.bidmachine;

public class DeviceConnectionParams {
}
