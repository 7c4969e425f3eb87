// Stand-in for the BidMachine SDK's network config.
package io.bidmachine;

public class NetworkConfig {
}

