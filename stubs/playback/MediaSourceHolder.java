// Stand-in for the media player library's playlist media source holder.
package playback;

public class MediaSourceHolder {
    public final Object uid;
    public final java.util.List<Object> periodIds = new java.util.ArrayList<>();
    public int indexOffset;

    public MediaSourceHolder(Object uid) {
        this.uid = uid;
    }
}
