// Stand-in for the crash tracer's HTTP response.
package multipart;

import java.io.Closeable;

/**
 * Status, message, body; close() does nothing.
 */
public class HttpResponse implements Closeable {
    public final int code;
    public final String message;
    public final ByteBody body;

    public HttpResponse(int code, String message, ByteBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    @Override
    public void close() {
    }
}
