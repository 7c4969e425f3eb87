// Stand-in for the BidMachine SDK's BidMachine (its log text).
package io.bidmachine;

import java.util.List;

public class BidMachine {
    public static String f(String message, List items) {
        return message + " " + items;
    }
}

