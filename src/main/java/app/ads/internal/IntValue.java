/*
 * Immutable holder of one int, used for the entries of AdLoadState.priorities.
 */
package app.ads.internal;

public final class IntValue {
    public final int value;

    public IntValue(final int value) {
        this.value = value;
    }
}
