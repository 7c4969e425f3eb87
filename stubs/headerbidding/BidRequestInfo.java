// Stand-in for the BidMachine SDK's header-bidding request info.
package headerbidding;

public class BidRequestInfo {
    public Object adsType;
    public String contentType;
}

