// Stand-in for the media player library's track group.
package media;

import io.bidmachine.media3.common.Format;

public class TrackGroupInfo {
    public final int length;
    public final Format[] formats;

    public TrackGroupInfo(Format... formats) {
        this.length = formats.length;
        this.formats = formats;
    }
}

