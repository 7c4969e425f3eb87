// Stand-in for the BidMachine SDK's ad response.
package io.bidmachine;

public class AdResponse {
}

