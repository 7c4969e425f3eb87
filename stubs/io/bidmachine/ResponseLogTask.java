// Stand-in for the ad SDK's lazy response log text (io.bidmachine.ResponseLogTask).
package io.bidmachine;

public final class ResponseLogTask {
    private final int kind;
    private final AdResponse response;

    public ResponseLogTask(int kind, AdResponse response) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public String toString() {
        return "Caching response, price " + response.getPrice();
    }
}
