// Stand-in for the crash tracer's drop-store state: records still in the file only.
package drops;

public class UnloadedState extends base.StateBase {
}
