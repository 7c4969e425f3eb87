// Stand-in for the ad SDK's z1_2 (io.bidmachine): the show-without-internet flag.
package io.bidmachine;

public class z1_2 {
    public static volatile boolean c;
}
