// Stand-in for the ad SDK's session store (i2_2): takes listeners and the session start; nothing here reads them.
package io.bidmachine;

public class i2_2 {
    public final d_2 c = new d_2(this, 0);

    public void a(f2_2 listener) {
    }

    public void c() {
    }
}
