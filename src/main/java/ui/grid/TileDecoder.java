/*
 * Decodes run-length coded 2-bit pixel data into a row-major ARGB pixel array, one interlaced
 * field per call, using a four-entry color table.
 */
package ui.grid;

import parsing.MenuDelegate;

import android.graphics.Rect;

import java.util.Arrays;

public final class TileDecoder {
    public final int[] colors;
    public int evenFieldOffset = -1;
    public int oddFieldOffset = -1;
    public int[] palette;
    public Rect bounds;
    public boolean hasPalette;
    public boolean hasColors;
    public int planeWidth;
    public int planeHeight;

    public static int valueAt(int index, int[] values) {
        // Out-of-range indices fall back to the first value, for example index 5 of a three-entry
        // array gives values[0].
        return (index < 0 || index >= values.length) ? values[0] : values[index];
    }

    // Expands a 4-bit alpha to 8 bits and puts it in the top byte of the color
    public static int withAlpha(int color, int alpha) {
        // Multiplying by 17 maps 0 to 0 and 15 to 255, for example 8 becomes 136; alpha must stay
        // within 0 to 15 for the result to fit the top byte.
        return (color & 0xffffff) | ((alpha * 17) << 24);
    }

    public TileDecoder() {
        this.colors = new int[4];
    }

    // Decodes every other line, starting at line 0 or 1
    public final void decodeLines(MenuDelegate reader, boolean evenLines, Rect rect, int[] pixels) {
        int width = rect.width();
        int height = rect.height();
        int line = !evenLines ? 1 : 0;
        int offset = width * line;
        while (true) {
            int x = 0;
            while (true) {
                int limit = 1;
                int code = 0;
                int colorIndex;
                int runLength;
                // Reads nibbles until the run-length code is complete
                while (true) {
                    if (code >= limit || limit > 64) {
                        colorIndex = code & 3;
                        // For a first nibble of 6, code is 6, giving colorIndex 2 and a run of 1;
                        // longer runs take 2, 3 or 4 nibbles, and a four-nibble code below 4 fills
                        // the rest of the line.
                        runLength = code < 4 ? width : code >> 2;
                        break;
                    }
                    // With fewer than 4 bits left, the data is truncated and decoding stops.
                    if (reader.bitsLeft() < 4) {
                        return;
                    }
                    code = (code << 4) | reader.readBits(4);
                    limit <<= 2;
                }
                int min = Math.min(runLength, width - x);
                if (min > 0) {
                    int end = offset + min;
                    Arrays.fill(pixels, offset, end, this.colors[colorIndex]);
                    x += min;
                    offset = end;
                }
                // A finished line skips to the next line of the same field and realigns the
                // reader, so each line starts on a byte boundary.
                if (x >= width) {
                    line += 2;
                    if (line >= height) {
                        return;
                    }
                    offset = line * width;
                    reader.byteAlign();
                    break;
                }
            }
        }
    }
}
