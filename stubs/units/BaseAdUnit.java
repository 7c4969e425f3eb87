// Stand-in for the BidMachine SDK's ad unit.
package units;

public class BaseAdUnit {
}

