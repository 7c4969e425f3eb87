// Stand-in for the media library's ParsableByteArray.
package j1;

public final class m_2 {
    public final byte[] a;
    private int position;

    public m_2(int size) {
        this.a = new byte[size];
    }

    public void F(int position) {
        this.position = position;
    }

    /** Reads a big-endian int. */
    public int g() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (a[position++] & 0xff);
        }
        return value;
    }

    /** Reads a little-endian unsigned int. */
    public long readLittleEndianUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (long) (a[position++] & 0xff) << (8 * i);
        }
        return value;
    }
}
