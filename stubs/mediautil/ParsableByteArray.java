// Stand-in for the media library's ParsableByteArray.
package mediautil;

public final class ParsableByteArray {
    public final byte[] data;
    private int position;

    public ParsableByteArray(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Reads a big-endian int. */
    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (data[position++] & 0xff);
        }
        return value;
    }

    /** Reads a little-endian unsigned int. */
    public long readLittleEndianUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (long) (data[position++] & 0xff) << (8 * i);
        }
        return value;
    }
}
