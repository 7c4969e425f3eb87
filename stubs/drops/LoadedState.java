// Stand-in for the crash tracer's drop-store state: records read and waiting.
package drops;

import java.util.List;

public class LoadedState extends base.StateBase {
    public final List items;

    public LoadedState(List items) {
        this.items = items;
    }
}
