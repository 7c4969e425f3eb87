// Stand-in for the BidMachine SDK's ad process context.
package bidding;

public class ProcessContext {
}

