// Stand-in for the ad SDK's UrlProvider (io.bidmachine).
package io.bidmachine;

public final class UrlProvider {
    public static volatile String auctionUrl;

    public static void setAuctionUrlFromInit(String url) {
        if (url != null && !url.isEmpty()) auctionUrl = url;
    }
}
