// Stand-in for the ad SDK's choice of who tracks an ad's visibility.
package util;

public enum VisibilitySource {
    BidMachine, All
}
