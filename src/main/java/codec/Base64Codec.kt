package codec

import android.graphics.Color

object Base64Codec {
    /** The colour a text such as "#RRGGBB", "#AARRGGBB" or "red" names; null if it names none. */
    @JvmStatic
    fun getColor(text: String?): Int? = try {
        if (text.isNullOrBlank()) null else Color.parseColor(text.trim())
    } catch (e: IllegalArgumentException) {
        null
    }

    /** The constant with this name; null if none has it. */
    @JvmStatic
    fun findEnum(values: Array<out Enum<*>>, name: String?): Enum<*>? = values.firstOrNull { it.name == name }
}
