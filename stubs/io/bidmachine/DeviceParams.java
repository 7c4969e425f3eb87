// Stand-in for the ad SDK's DeviceParams (io.bidmachine).
package io.bidmachine;

public class DeviceParams {
    public final DeviceConnectionParams connection;

    public DeviceParams(DeviceConnectionParams connection) {
        this.connection = connection;
    }
}
