// Stand-in for the media player library's pending format with its selection reason and session.
package holders;

import io.bidmachine.media3.common.b_2;

public class TypedHolder {
    public final b_2 format;
    public final int selectionReason;
    public final String sessionId;
    public final int kind;

    public TypedHolder(b_2 format, int selectionReason, String sessionId, int kind) {
        this.format = format;
        this.selectionReason = selectionReason;
        this.sessionId = sessionId;
        this.kind = kind;
    }
}

