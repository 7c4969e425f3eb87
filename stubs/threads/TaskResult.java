// Stand-in for Firebase's task result future.
package threads;

public class TaskResult extends futures.AbstractResult {
}
