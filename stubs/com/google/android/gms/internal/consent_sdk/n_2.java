// Stand-in for the consent SDK's form manager (also read as a state holder: b the owner's store, h_2 its shared reference).
package com.google.android.gms.internal.consent_sdk;

public class n_2 {
    public Object b;
    public Object h_2 = new java.util.concurrent.CopyOnWriteArrayList<Object>();
    public Object f;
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
