package detection;

/** What kind of creative the markup is. */
public enum CreativeType {
    NONE, LIKELY_PLAYABLE, INTERACTIVE_HTML
}
