// Stand-in for the media player library's track info factory.
package selection;

import com.google.common.collect.ImmutableList;

import media.TrackGroupInfo;

public interface TrackInfoFactory {
    ImmutableList createTrackSelections(int rendererIndex, TrackGroupInfo group, int[] supports);
}

