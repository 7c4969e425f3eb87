package events;

/** What an element event asks of it. */
public enum EventKind {
    Click, Show, Hide
}
