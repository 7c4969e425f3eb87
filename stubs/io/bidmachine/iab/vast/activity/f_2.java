// Stand-in for BidMachine's VAST view: t() releases it.
package io.bidmachine.iab.vast.activity;

public class f_2 {
    public boolean released;

    public void t() {
        released = true;
    }
}
