// Stand-in for a future's cancelled marker.
package futures;

public final class Cancellation {
}
