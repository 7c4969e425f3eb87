/*
 * Reads one rectangle of a bitmap's pixels into a new int array.
 */
package graphics

import android.graphics.Bitmap
import android.graphics.Rect

object PixelReader {
    @JvmStatic
    fun readPixels(bitmap: Bitmap, rect: Rect): IntArray {
        val pixels = IntArray(rect.width() * rect.height())
        // The stride equals the width, so rows sit back to back: a 3×2 rect fills 6 ints.
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height())
        return pixels
    }
}
