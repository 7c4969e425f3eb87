// Stand-in for a Google Play services client call (GMS client plumbing).
package services;

public final class CallbackRunnable {
    public static final com.google.android.gms.common.api.Api API = new com.google.android.gms.common.api.Api();
}
