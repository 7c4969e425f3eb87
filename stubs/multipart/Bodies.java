// Stand-in for the crash tracer's text body factory.
package multipart;

import java.nio.charset.StandardCharsets;

public final class Bodies {
    public static ByteBody text(String contentType, String text) {
        return new ByteBody(contentType, text.getBytes(StandardCharsets.UTF_8));
    }
}
