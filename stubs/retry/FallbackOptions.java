// Stand-in for the media player's fallback options: 1 another location, 2 another track, if more than one is left.
package retry;

public final class FallbackOptions {
    private final int locations;
    private final int excludedLocations;
    private final int tracks;
    private final int excludedTracks;

    public FallbackOptions(int locations, int excludedLocations, int tracks, int excludedTracks) {
        this.locations = locations;
        this.excludedLocations = excludedLocations;
        this.tracks = tracks;
        this.excludedTracks = excludedTracks;
    }

    public boolean isFallbackAvailable(int type) {
        return type == 1 ? locations - excludedLocations > 1 : tracks - excludedTracks > 1;
    }
}
