// Stand-in for the media player's SlidingPercentile (renamed media3 copy): the weighted samples kept.
package bandwidth;

import java.util.ArrayList;

public class PercentileWindow {
    public final ArrayList<Object> samples = new ArrayList<>();
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
