// Stand-in for the ad SDK's byte wrapper (bytes.ByteConverter): bytes to a protobuf ByteString.
package bytes;

import com.google.protobuf.ByteString;

public final class ByteConverter {
    public static ByteString convert(byte[] bytes) {
        return bytes == null ? ByteString.EMPTY : ByteString.copyFrom(bytes);
    }
}
