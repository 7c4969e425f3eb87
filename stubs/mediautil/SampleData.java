// Stand-in for the media library's ParsableByteArray as sample data.
package mediautil;

public class SampleData {
    public final byte[] data;
    public int position;

    public SampleData(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }
}
