package core;

/** Where a tracked event came from. */
public enum EventSource {
    USER, AUTO
}
