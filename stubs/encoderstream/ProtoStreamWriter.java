// Stand-in for Firebase's protobuf output stream encoder.
package encoderstream;

import java.io.OutputStream;
import java.util.Map;

public class ProtoStreamWriter {
    public final OutputStream stream;

    public ProtoStreamWriter(OutputStream stream, Map encoders, Map valueEncoders, encoderutil.ObjectEncoder fallback) {
        this.stream = stream;
    }
}
