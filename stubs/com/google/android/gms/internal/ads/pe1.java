// Stand-in for a Play services first-run holder: keeps the work and its executor.
package com.google.android.gms.internal.ads;

public final class pe1 implements Runnable {
    public Object b;
    public Object c;

    @Override
    public void run() {}
}
