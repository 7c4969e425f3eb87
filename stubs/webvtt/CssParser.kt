// Stand-in for the media player library's WebVTT CSS tokenizer.
package webvtt

import mediautil.ParsableBytes
import java.util.regex.Pattern

class CssParser {
    @JvmField
    val buffer = ParsableBytes()
    @JvmField
    val builder = StringBuilder()

    companion object {
        @JvmField
        val VOICE_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")
        @JvmField
        val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        private fun peek(data: ParsableBytes, ahead: Int = 0): Char? =
            if (data.position + ahead < data.limit) data.data[data.position + ahead].toInt().toChar() else null

        /** Skips whitespace and comments. */
        @JvmStatic
        fun skipWhitespaceAndComments(data: ParsableBytes) {
            while (true) {
                val ch = peek(data) ?: return
                // Skips any Unicode whitespace here, where media3 skips only tab, CR, LF, form
                // feed and space.
                if (ch.isWhitespace()) {
                    data.skipBytes(1)
                } else if (ch == '/' && peek(data, 1) == '*') {
                    data.skipBytes(2)
                    while (peek(data) != null && !(peek(data) == '*' && peek(data, 1) == '/')) data.skipBytes(1)
                    data.setPosition(Math.min(data.limit, data.position + 2))
                } else {
                    return
                }
            }
        }

        /** An identifier, or else the next single character; null at the end. */
        @JvmStatic
        fun nextToken(data: ParsableBytes, builder: StringBuilder): String? {
            skipWhitespaceAndComments(data)
            val ch = peek(data) ?: return null
            val identifier = readIdentifier(data, builder)
            if (identifier.isNotEmpty()) return identifier
            data.skipBytes(1)
            return ch.toString()
        }

        @JvmStatic
        fun readIdentifier(data: ParsableBytes, builder: StringBuilder): String {
            builder.setLength(0)
            while (true) {
                val ch = peek(data) ?: break
                // Unicode letters and digits count here, where media3 accepts only ASCII ones
                // besides '#', '-', '.' and '_'.
                if (!ch.isLetterOrDigit() && ch != '#' && ch != '-' && ch != '.' && ch != '_') break
                builder.append(ch)
                data.skipBytes(1)
            }
            return builder.toString()
        }
    }
}
