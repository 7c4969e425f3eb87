// Stand-in for the media player library's video track info.
package selection;

import media.TrackGroupInfo;

/**
 * Stores isWithinMaxConstraints as given, whereas media3's VideoTrackInfo works it out from format
 * and parameters.
 */
public class VideoTrackInfo {
    public final int rendererIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectorParameters parameters;
    public final int support;
    public final int mixedMimeSupport;
    public final boolean isWithinMaxConstraints;

    public VideoTrackInfo(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectorParameters parameters, int support,
                          int mixedMimeSupport, boolean isWithinMaxConstraints) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.mixedMimeSupport = mixedMimeSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}

