// Stand-in for the media player's track group (renamed media3 copy).
package common;

public final class TrackGroup {
}
