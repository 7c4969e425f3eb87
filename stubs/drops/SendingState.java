// Stand-in for the crash tracer's drop-store state: records taken by an upload.
package drops;

import java.util.List;

public class SendingState extends base.StateBase {
    public final List items;

    public SendingState(List items) {
        this.items = items;
    }
}
