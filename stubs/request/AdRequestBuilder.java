// Stand-in for the BidMachine SDK's ad request builder (passed through only).
package request;

public final class AdRequestBuilder {
}
