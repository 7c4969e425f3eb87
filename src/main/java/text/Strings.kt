/*
 * Small string helpers that Java can call as statics: append text plus a closing char to a
 * builder, and concatenate nullable text.
 */
package text

object Strings {
    @JvmStatic
    fun appendClosing(builder: StringBuilder, text: String, closing: Char): String = builder.append(text).append(closing).toString()

    @JvmStatic
    fun concat(text: String, value: String?): String = text + value
}
