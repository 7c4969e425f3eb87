/*
 * Sorts rendering phases ascending by sequence; Integer.compare avoids overflow at extreme values,
 * so 3 precedes 7.
 */
package ordering;

import io.bidmachine.protobuf.rendering.Rendering;
import java.util.Comparator;

/** Orders phases by sequence. */
public final class PhaseOrder implements Comparator<Rendering.Phase> {
    public PhaseOrder(int kind) {
    }

    @Override
    public int compare(Rendering.Phase a, Rendering.Phase b) {
        return Integer.compare(a.getSequence(), b.getSequence());
    }
}
