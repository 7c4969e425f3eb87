// Stand-in for the transport library's drop reason.
package dropreason;

public enum DropReason {
    INVALID_PAYLOD
}

