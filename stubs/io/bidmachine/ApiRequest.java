// Stand-in for the BidMachine SDK's ApiRequest (its log text).
package io.bidmachine;

import java.net.URLConnection;

public class ApiRequest {
    public static String a(Throwable error, URLConnection connection) {
        return connection.getURL() + " " + error;
    }
}

