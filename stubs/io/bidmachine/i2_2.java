// Stand-in for the ad SDK's i2_2 (io.bidmachine).
package io.bidmachine;

public class i2_2 {
}
