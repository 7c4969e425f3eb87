// Stand-in for the media player library's codec selector.
package codecselect;

public class CodecSelector {
    public CodecSelector(android.content.Context context) {
    }
}
