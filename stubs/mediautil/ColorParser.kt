// Stand-in for the media player library's CSS colour parser.
package mediautil

import android.graphics.Color

object ColorParser {
    /** #rgb, #rrggbb, #rrggbbaa, rgb(r,g,b), rgba(r,g,b,a) or a colour name. */
    @JvmStatic
    fun parseCss(value: String, css: Boolean): Int {
        val text = value.replace(" ", "").lowercase()
        if (text.startsWith("rgb")) {
            val parts = text.substringAfter('(').substringBefore(')').split(',')
            val alpha = if (parts.size > 3) (parts[3].toFloat() * 255).toInt() else 255
            return Color.argb(alpha, parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        }
        if (text.length == 4 && text[0] == '#') {
            return Color.parseColor("#" + text[1] + text[1] + text[2] + text[2] + text[3] + text[3])
        }
        if (text.length == 9 && text[0] == '#') {
            return Color.parseColor("#" + text.substring(7) + text.substring(1, 7))
        }
        return Color.parseColor(text)
    }
}
