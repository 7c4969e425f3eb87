// Stand-in for the BidMachine SDK's BidMachineAd (its log text).
package io.bidmachine;

public class BidMachineAd {
    public static String a(BidMachineAd ad, String message) {
        return ad + " " + message;
    }
}

