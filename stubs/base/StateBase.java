// Stand-in for the crash tracer's drop-store state base.
package base;

public abstract class StateBase {
}
