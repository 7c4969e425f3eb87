// Stand-in for the BidMachine SDK's network request options (passed through only).
package network;

public final class RequestOptions {
}
