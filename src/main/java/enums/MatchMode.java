package enums;

/** Helpers for enum values that the code keeps as ints, counted from 1. */
public final class MatchMode {
    /** The 0-based ordinal of a value counted from 1; 0 (no value) throws. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
