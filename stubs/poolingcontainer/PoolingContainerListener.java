// Stand-in for androidx's pooling container release notification.
package poolingcontainer;

public final class PoolingContainerListener {
    public static void onRelease() {
    }
}
