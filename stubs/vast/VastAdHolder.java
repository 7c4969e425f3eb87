// Stand-in for BidMachine's VAST ad holder: its VAST view.
package vast;

public class VastAdHolder {
    public io.bidmachine.iab.vast.activity.f_2 vastView;
}
