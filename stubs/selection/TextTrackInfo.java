// Stand-in for the media player library's text track info.
package selection;

import media.TrackGroupInfo;

/**
 * Keeps arguments only; media3's TextTrackInfo also derives selection scores from them.
 */
public class TextTrackInfo {
    public final int rendererIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectorParameters parameters;
    public final int support;
    public final String language;

    public TextTrackInfo(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectorParameters parameters, int support, String language) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
    }
}

