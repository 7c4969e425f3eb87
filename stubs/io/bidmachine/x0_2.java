// Stand-in for BidMachine's ad listener bridge; a is the same callback as AdCallbackAdapter.callback.
package io.bidmachine;

public class x0_2 extends mediation.AdCallbackAdapter implements process.AdProcessHolder, network.AdCallback {
    public Object a;

    public x0_2(Object callback) {
        super(callback);
        a = callback;
    }
}
