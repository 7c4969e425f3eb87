// Stand-in for the crash tracer's multipart/form-data request body.
package multipart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes each part as boundary, disposition and optional content-type headers, a blank line and
 * bytes, then the closing boundary.
 */
public class MultipartBody extends netpayload.RequestPayload {
    public final String boundary;
    public final List<MultipartBuilder.Part> parts;

    public MultipartBody(String boundary, List parts) {
        this.boundary = boundary;
        this.parts = parts;
    }

    public String contentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (MultipartBuilder.Part part : parts) {
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.name + "\""
                    + (part.fileName != null ? "; filename=\"" + part.fileName + "\"" : "") + "\r\n"
                    + (part.body.contentType != null ? "Content-Type: " + part.body.contentType + "\r\n" : "") + "\r\n");
            out.write(part.body.bytes);
            write(out, "\r\n");
        }
        write(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
