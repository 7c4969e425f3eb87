// Stand-in for the ad SDK's AdRequest (io.bidmachine): records the outcome of its request.
package io.bidmachine;

import errors.AdError;

public class AdRequest {
    public AdResponse response;
    public AdError error;
    public String auctionUrl;

    public void processApiRequestSuccess(AdResponse response) { this.response = response; }
    public void processApiRequestFail(AdError error) { this.error = error; }
    public void processApiRequestLoadedFail(Object requestData, AdError error) { this.error = error; }
    public void setAuctionUrl(String url) { auctionUrl = url; }

    public static void b(w1_2 sdk, io.bidmachine.protobuf.RequestExtension.Builder builder) {
        builder.setFirstLaunchMs(sdk.z).setSessionId(SessionManager.get().getSessionId());
    }

    public static String l(NetworkConfig networkConfig, String message) {
        return networkConfig + " " + message;
    }

    public static String a(String message, Double price) {
        return message + " " + price;
    }
}
