// Stand-in for the ad SDK's CustomParams (io.bidmachine).
package io.bidmachine;

public class CustomParams {
}
