// Stand-in for the BidMachine SDK's io.bidmachine.NetworkAdUnit.
package io.bidmachine;

public class NetworkAdUnit {

    private final String id;

    public NetworkAdUnit(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
