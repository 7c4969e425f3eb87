// Stand-in for a continuation that takes a signal.
package coroutines;

public interface TaskContinuation {
    void dispatch(events.Signal signal);
}
