/*
 * Immutable pairing of a string label with a float weight.
 */
package app.ads.internal;

public final class LabelWeight {
    public final String label;
    public final float weight;

    public LabelWeight(final String label, final float weight) {
        this.label = label;
        this.weight = weight;
    }
}
