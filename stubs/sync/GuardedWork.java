// Stand-in for the transport library's synchronized work.
package sync;

public interface GuardedWork {
    Object execute();
}

