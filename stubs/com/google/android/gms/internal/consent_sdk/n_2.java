// Stand-in for the consent SDK's form manager (also read as Crashlytics' metadata flush: b the writer, d the session id, h_2 the marked user id; as a state holder: b the owner's store, h_2 its shared reference; and as an ad's auction controller: e its ad-unit manager, f the weak owner, g and h_2 stop flags, k() the active auction, j() its end).
package com.google.android.gms.internal.consent_sdk;

public class n_2 {
    public Object b;
    public Object d;
    public Object h_2 = new java.util.concurrent.CopyOnWriteArrayList<Object>();
    public Object f;
    public Object e;
    public Object g;
    public io.bidmachine.AuctionHolder activeAuction;

    public io.bidmachine.AuctionHolder k() {
        return activeAuction;
    }

    public void j() {
        activeAuction = null;
    }
    /** Component instances by type, as a component container hands them out. */
    public final java.util.Map<Class, Object> components = new java.util.HashMap<>();

    public Object a(Class type) {
        return components.get(type);
    }

    public void l() {
    }

    public static void i(n_2 manager, android.content.Context context, android.net.Uri uri) {
    }
}
