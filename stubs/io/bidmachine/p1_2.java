// Stand-in for the ad SDK's p1_2 (io.bidmachine).
package io.bidmachine;

public class p1_2 {
}
