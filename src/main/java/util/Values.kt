/*
 * Stateless helpers exposed to Java as statics. On bad input the parsers return null, or a
 * fallback, instead of throwing.
 */
package util

/** Lenient parsing of creative values and colour channel helpers. */
object Values {
    @JvmStatic
    fun splitOnce(text: String, separator: Char): Pair<String, String>? {
        val index = text.indexOf(separator)
        return if (index < 0) null else Pair(text.substring(0, index), text.substring(index + 1))
    }

    @JvmStatic
    fun parseFloat(text: String): Float? = text.trim().toFloatOrNull()

    @JvmStatic
    fun parseBoolean(value: Any?): Boolean? = when (value) {
        is Boolean -> value
        else -> when (value?.toString()?.trim()?.lowercase()) {
            "true" -> true
            "false" -> false
            else -> null
        }
    }

    @JvmStatic
    fun parseLong(value: Any?): Long? = if (value is Number) value.toLong() else value?.toString()?.trim()?.toLongOrNull()

    @JvmField
    val intConverter = IntConverter

    object IntConverter {
        /**
         * The fallback applies only to text that does not parse; a Number is always converted.
         */
        fun convert(value: Any, fallback: Any?): Any? = if (value is Number) value.toInt() else value.toString().trim().toIntOrNull() ?: fallback
    }

    @JvmStatic
    fun clamp(min: Float, max: Float, value: Float): Float = Math.max(min, Math.min(max, value))

    /**
     * Example: 0xFF336699 has red byte 0x33, which gives 51/255 = 0.2.
     */
    @JvmStatic
    fun red(color: Int): Float = (color shr 16 and 0xff) / 255f

    @JvmStatic
    fun green(color: Int): Float = (color shr 8 and 0xff) / 255f

    @JvmStatic
    fun blue(color: Int): Float = (color and 0xff) / 255f

    /**
     * ushr treats the top byte as unsigned, so 0x80000000 gives 128/255 rather than a negative
     * value.
     */
    @JvmStatic
    fun alpha(color: Int): Float = (color ushr 24) / 255f
}
