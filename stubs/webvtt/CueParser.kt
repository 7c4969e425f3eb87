// Stand-in for the media player library's WebVTT cue parser.
package webvtt

import mediautil.ParsableBytes
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

object CueParser {
    @JvmField
    val TIMING_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+).*$")

    /** Reads the cue text up to a blank line; null when a timestamp is malformed. */
    @JvmStatic
    fun parseCue(id: String?, timing: Matcher, data: ParsableBytes, styles: List<*>): CueEntry? {
        val start = parseTimestamp(timing.group(1)!!) ?: return null
        val end = parseTimestamp(timing.group(2)!!) ?: return null
        val text = StringBuilder()
        while (true) {
            val line = data.readLine(StandardCharsets.UTF_8)
            if (line.isNullOrEmpty()) break
            if (text.isNotEmpty()) text.append('\n')
            text.append(line.trim())
        }
        return CueEntry(id, start, end, text.toString(), styles)
    }

    /** "[hh:]mm:ss.ttt" in microseconds. */
    private fun parseTimestamp(text: String): Long? {
        val seconds = text.substringBefore('.').split(':').fold(0L) { total, part -> total * 60 + (part.toLongOrNull() ?: return null) }
        val millis = if (text.contains('.')) text.substringAfter('.').toLongOrNull() ?: return null else 0L
        return (seconds * 1000 + millis) * 1000
    }
}
