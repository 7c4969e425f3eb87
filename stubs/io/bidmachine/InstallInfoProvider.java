// Stand-in for the ad SDK's InstallInfoProvider (io.bidmachine).
package io.bidmachine;

public class InstallInfoProvider {
}
