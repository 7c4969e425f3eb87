// Stand-in for the crash tracer's multipart form builder: fields and file parts in order.
package multipart;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts stay in the order added; the constructor's argument is ignored.
 */
public class MultipartBuilder {
    public final List<Part> parts = new ArrayList<>();

    public MultipartBuilder(int unused) {
    }

    public void addField(String name, String value) {
        addPart(name, null, Bodies.text(null, value));
    }

    public void addPart(String name, String fileName, ByteBody body) {
        parts.add(new Part(name, fileName, body));
    }

    public static final class Part {
        public final String name, fileName;
        public final ByteBody body;

        Part(String name, String fileName, ByteBody body) {
            this.name = name;
            this.fileName = fileName;
            this.body = body;
        }
    }
}
