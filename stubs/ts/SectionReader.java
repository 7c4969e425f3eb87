// Stand-in for the media player library's TS section reader.
package ts;

public class SectionReader {
    public final Object reader;

    public SectionReader(Object reader) {
        this.reader = reader;
    }
}
