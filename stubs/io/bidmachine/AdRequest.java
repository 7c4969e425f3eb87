// Stand-in for the BidMachine SDK's AdRequest (its log texts).
package io.bidmachine;

public class AdRequest {
    public static String l(NetworkConfig networkConfig, String message) {
        return networkConfig + " " + message;
    }

    public static String a(String message, Double price) {
        return message + " " + price;
    }
}

