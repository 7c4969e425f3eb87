// Stands in for the media player's bit array reader (renamed): reads bits MSB first from a byte array.
package parsing;

public class MenuDelegate {
    private final byte[] data;
    private int bitOffset;

    public MenuDelegate(byte[] data) {
        this.data = data;
    }

    public int bitsLeft() {
        return data.length * 8 - bitOffset;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitOffset++) {
            value = (value << 1) | ((data[bitOffset >> 3] >> (7 - (bitOffset & 7))) & 1);
        }
        return value;
    }

    public void byteAlign() {
        bitOffset = (bitOffset + 7) & ~7;
    }
}
