// Stand-in for WorkManager's future Cancellation value: what a cancelled future holds.
package futures;

public final class CancelledValue {
}
