// Stand-in for a byte-size constant holder.
package binary;

public final class ByteConstants {
    public static final int BYTES = 1;
}
