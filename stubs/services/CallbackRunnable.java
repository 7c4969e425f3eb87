// Stand-in for a Google Play services client call (GMS client plumbing).
package services;

public final class CallbackRunnable {
}
