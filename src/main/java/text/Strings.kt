package text

object Strings {
    @JvmStatic
    fun appendClosing(builder: StringBuilder, text: String, closing: Char): String = builder.append(text).append(closing).toString()
}
