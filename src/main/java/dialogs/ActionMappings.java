package dialogs;

/** Branch of each click action ordinal: open link (1), copy text (2). */
public final class ActionMappings {
    public static final int[] BRANCHES = {1, 2};
}
