// Stand-in for the crash tracer's HTTP body: a content type and bytes.
package multipart;

public class ByteBody {
    public final String contentType;
    public final byte[] bytes;

    public ByteBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
