// Stand-in for the media player library's media load data.
package source;

import io.bidmachine.media3.common.b_2;

public class LoadData {
    public final int trackType;
    public final b_2 trackFormat;
    public final int selectionReason;

    public LoadData(int trackType, b_2 trackFormat, int selectionReason) {
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
    }
}

