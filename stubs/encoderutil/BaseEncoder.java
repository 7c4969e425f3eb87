// Stand-in for Firebase's object encoder.
package encoderutil;

import java.io.IOException;

public interface BaseEncoder {
    void encode(Object value, encoderstream.ProtoStreamWriter writer) throws IOException;
}
