// Stand-in for the ad SDK's Publisher (io.bidmachine).
package io.bidmachine;

public class Publisher {
}
