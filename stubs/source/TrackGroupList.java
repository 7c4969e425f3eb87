// Stand-in for the media player's track group array (renamed media3 copy).
package source;

public final class TrackGroupList {
    public final int length;
    private final common.TrackGroup[] groups;

    public TrackGroupList(common.TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public common.TrackGroup get(int index) {
        return groups[index];
    }
}
