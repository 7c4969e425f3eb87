package ui.grid;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Rect;
import org.junit.Test;
import parsing.MenuDelegate;

public class TileDecoderRunLengthTest {
    @Test
    public void decodesTheRunsOfEveryOtherLine() {
        TileDecoder decoder = new TileDecoder();
        decoder.colors[1] = 1;
        decoder.colors[2] = 2;
        int[] pixels = new int[12];
        // Line 0: nibble 9 = two of color 1, nibble E = three of color 2 (cut to the two left).
        // Line 2: nibbles 0 0 0 1 = color 1 to the end of the line.
        decoder.decodeLines(new MenuDelegate(new byte[]{(byte) 0x9E, 0x00, 0x01}), true, new Rect(0, 0, 4, 3), pixels);
        assertArrayEquals(new int[]{1, 1, 2, 2, 0, 0, 0, 0, 1, 1, 1, 1}, pixels);
    }

    @Test(timeout = 5000)
    public void stopsOnTruncatedData() {
        TileDecoder decoder = new TileDecoder();
        decoder.colors[1] = 1;
        int[] pixels = new int[8];
        decoder.decodeLines(new MenuDelegate(new byte[]{0x50}), true, new Rect(0, 0, 4, 2), pixels);
        assertArrayEquals(new int[]{1, 0, 0, 0, 0, 0, 0, 0}, pixels);
    }
}
