// Stand-in for the ad SDK's AdResponse (io.bidmachine): status, price and lifecycle flags.
package io.bidmachine;

public class AdResponse {
    private final AdRequestParameters parameters;
    private final double price;
    private final boolean cacheable;
    private final Object winnerNetworkAdUnit;
    private BundleEncoder status;
    public boolean expired;
    public boolean released;

    public AdResponse(AdRequestParameters parameters, double price, boolean cacheable, Object winnerNetworkAdUnit) {
        this.parameters = parameters;
        this.price = price;
        this.cacheable = cacheable;
        this.winnerNetworkAdUnit = winnerNetworkAdUnit;
    }

    public AdRequestParameters getAdRequestParameters() { return parameters; }
    public double getPrice() { return price; }
    public boolean canCache() { return cacheable; }
    public Object getWinnerNetworkAdUnit() { return winnerNetworkAdUnit; }
    public BundleEncoder getStatus() { return status; }
    public void setStatus(BundleEncoder status) { this.status = status; }
    public void notifyExpired(boolean remove) { expired = true; }
    public void release() { released = true; }


    /** Events finished for this response, with whether each succeeded. */
    public final java.util.Map<TrackEventType, Boolean> finishedEvents = new java.util.LinkedHashMap<>();

    public void eventFinish(TrackEventType type, boolean success) {
        finishedEvents.put(type, success);
    }
}
