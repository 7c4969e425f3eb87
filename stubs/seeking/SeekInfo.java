// Stand-in for the media player's seek map (renamed media3 copy).
package seeking;

public interface SeekInfo {
    long getDurationUs();

    boolean isSeekable();
}
