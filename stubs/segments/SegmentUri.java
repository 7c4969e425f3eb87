// Stand-in for the media player's DASH segment URI (renamed media3 copy).
package segments;

public final class SegmentUri {
    public final String uri;

    public SegmentUri(String uri) {
        this.uri = uri;
    }
}
