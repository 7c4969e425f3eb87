/*
 * Sorts waterfall ads by their ad unit's price, descending: second is compared with first, so 2.5
 * sorts before 1.0.
 */
package sorting;

import ad.waterfall.InternalAd;

import java.util.Comparator;

/** Kind 11: waterfall ads, highest price first. */
public final class SwitchComparator implements Comparator<InternalAd> {

    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(InternalAd first, InternalAd second) {
        return Double.compare(second.adUnit.getPrice(), first.adUnit.getPrice());
    }
}
