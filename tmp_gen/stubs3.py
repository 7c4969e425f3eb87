import os
B='/work/h4a/stubs/'
F={}
def J(path, what, body):
    pkg='.'.join(path.split('/')[:-1])
    F[path+'.java']='// Stand-in for %s.\npackage %s;\n\n%s' % (what, pkg, body)
def K(path, what, body):
    pkg='.'.join(path.split('/')[:-1])
    F[path+'.kt']='// Stand-in for %s.\npackage %s\n\n%s' % (what, pkg, body)
ML='the media player library'
def T(path, what, body='{\n}\n', kind='class', lib=ML+"'s "):
    name=path.split('/')[-1]
    J(path, lib+what, 'public %s %s %s' % (kind, name, body))
K('mediautil/ParsableBytes', ML+"'s parsable byte array", '''import java.nio.charset.Charset

class ParsableBytes {
    @JvmField
    var data = ByteArray(0)
    @JvmField
    var limit = 0
    private var offset = 0

    val position: Int get() = offset

    fun setPosition(position: Int) {
        offset = position
    }

    fun reset(data: ByteArray, limit: Int) {
        this.data = data
        this.limit = limit
        offset = 0
    }

    fun bytesLeft() = limit - offset

    fun readUnsignedByte() = data[offset++].toInt() and 0xff

    fun skipBytes(count: Int) {
        offset += count
    }

    fun readBytes(target: ByteArray, targetOffset: Int, length: Int) {
        System.arraycopy(data, offset, target, targetOffset, length)
        offset += length
    }

    fun readString(length: Int, charset: Charset): String {
        val text = String(data, offset, length, charset)
        offset += length
        return text
    }

    /** The next line without its terminator (LF, CR or CRLF); null at the limit. */
    fun readLine(charset: Charset): String? {
        if (offset >= limit) return null
        var end = offset
        while (end < limit && data[end] != '\\n'.code.toByte() && data[end] != '\\r'.code.toByte()) end++
        val line = String(data, offset, end - offset, charset)
        offset = end
        if (offset < limit && data[offset] == '\\r'.code.toByte()) offset++
        if (offset < limit && data[offset] == '\\n'.code.toByte()) offset++
        return line
    }
}
''')
K('bits/ParsableBits', ML+"'s bit reader", '''class ParsableBits(@JvmField val data: ByteArray, limit: Int, mask: Int, marker: Byte) {
    private var bitOffset = 0

    fun setPosition(position: Int) {
        bitOffset = position
    }

    fun skipBits(count: Int) {
        bitOffset += count
    }

    /** Reads count bits, most significant first. */
    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            val bit = (data[bitOffset shr 3].toInt() shr (7 - (bitOffset and 7))) and 1
            value = (value shl 1) or bit
            bitOffset++
        }
        return value
    }
}
''')
T('mediautil/Checks','checks and log','''{
    public static void checkArgument(boolean argument) {
        if (!argument) throw new IllegalArgumentException();
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
''', 'final class')
K('mediautil/ColorParser', ML+"'s CSS colour parser", '''import android.graphics.Color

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
''')
T('mediaerrors/ParserFailure','parser exception','''extends RuntimeException {
    public ParserFailure(String message) {
        super(message);
    }
}
''')
T('failures/Failures','parser failures','''{
    public static void reportMalformed(String message) {
        throw new mediaerrors.ParserFailure(message);
    }
}
''', 'final class')
T('unreachable/Unreachable','unreachable-branch check','''{
    public static void fail() {
        throw new IllegalStateException();
    }
}
''', 'final class')
T('conversions/ParserSupport','subtitle parser helpers','''{
    public static void outputCues(cues.CueList cues, subtitleparsing.OutputOptions options, mediautil.CueConsumer output) {
        output.accept(cues);
    }

    public static String normalizeCss(String value) {
        return value.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
''', 'final class')
T('subtitles/SubtitleParser','subtitle parser','''{
    void parseCues(byte[] data, int offset, int length, subtitleparsing.OutputOptions options, mediautil.CueConsumer output);

    int cueReplacementBehavior();
}
''','interface')
K('webvtt/CssParser', ML+"'s WebVTT CSS tokenizer", '''import mediautil.ParsableBytes
import java.util.regex.Pattern

class CssParser {
    @JvmField
    val buffer = ParsableBytes()
    @JvmField
    val builder = StringBuilder()

    companion object {
        @JvmField
        val VOICE_PATTERN: Pattern = Pattern.compile("\\\\[voice=\\"([^\\"]*)\\"\\\\]")
        @JvmField
        val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\\\.)?[0-9]+)(px|em|%)$")

        private fun peek(data: ParsableBytes, ahead: Int = 0): Char? =
            if (data.position + ahead < data.limit) data.data[data.position + ahead].toInt().toChar() else null

        /** Skips whitespace and comments. */
        @JvmStatic
        fun skipWhitespaceAndComments(data: ParsableBytes) {
            while (true) {
                val ch = peek(data) ?: return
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
                if (!ch.isLetterOrDigit() && ch != '#' && ch != '-' && ch != '.' && ch != '_') break
                builder.append(ch)
                data.skipBytes(1)
            }
            return builder.toString()
        }
    }
}
''')
K('webvtt/CssStyle', ML+"'s WebVTT CSS style", '''class CssStyle {
    var targetId = ""
    var targetTag = ""
    var targetClasses: Set<String> = emptySet()
    var targetVoice = ""
    var fontFamily: String? = null
    var fontColor = 0
    var hasFontColor = false
    var backgroundColor = 0
    var hasBackgroundColor = false
    var linethrough = -1
    var underline = -1
    var bold = -1
    var italic = -1
    var fontSizeUnit = -1
    var fontSize = 0f
    var rubyPosition = -1
    var combineUpright = false
}
''')
K('webvtt/CueEntry', ML+"'s WebVTT cue", '''data class CueEntry(val id: String?, val startUs: Long, val endUs: Long, val text: String, val styles: List<*>)
''')
K('webvtt/CueParser', ML+"'s WebVTT cue parser", '''import mediautil.ParsableBytes
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

object CueParser {
    @JvmField
    val TIMING_PATTERN: Pattern = Pattern.compile("^(\\\\S+)\\\\s+-->\\\\s+(\\\\S+).*$")

    /** Reads the cue text up to a blank line; null when a timestamp is malformed. */
    @JvmStatic
    fun parseCue(id: String?, timing: Matcher, data: ParsableBytes, styles: List<*>): CueEntry? {
        val start = parseTimestamp(timing.group(1)!!) ?: return null
        val end = parseTimestamp(timing.group(2)!!) ?: return null
        val text = StringBuilder()
        while (true) {
            val line = data.readLine(StandardCharsets.UTF_8)
            if (line.isNullOrEmpty()) break
            if (text.isNotEmpty()) text.append('\\n')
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
''')
T('webvtt/WebvttHeader','WebVTT header check','''{
    public static void validate(mediautil.ParsableBytes data) {
        String line = data.readLine(java.nio.charset.StandardCharsets.UTF_8);
        if (line == null || !line.replace("\\uFEFF", "").startsWith("WEBVTT")) {
            throw new mediaerrors.ParserFailure("Expected WEBVTT. Got " + line);
        }
    }
}
''', 'final class')
# misc DI and others
O="the app's "
T('cards/CardFrame','card view','''{
    public final android.graphics.Rect contentPadding = new android.graphics.Rect();
    public final android.graphics.Rect extraPadding = new android.graphics.Rect();

    public static void applyPadding(CardFrame frame, int left, int top, int right, int bottom) {
    }
}
''', lib="Material's ")
T('providers/ValueProvider','value provider','{\n    Object get();\n}\n','interface', lib="the DI library's ")
T('inject/Factory','factory','{\n}\n','interface', lib="the DI library's ")
T('inject/InstanceProvider','instance provider','{\n    Object get();\n}\n','interface', lib="the DI library's ")
T('components/ComponentFactory','component factory','{\n}\n','interface', lib="the DI library's ")
T('components/ComponentProvider','component provider','{\n    Object get();\n}\n','interface', lib="the DI library's ")
T('modules/ContextModule','context module','{\n    public android.content.Context context;\n}\n', lib="the DI library's ")
T('datastore/DataStores','DataStore factory','''{
    public static Object create(Object serializer, Object corruptionHandler, kotlinx.coroutines.CoroutineScope scope, Object fileProvider) {
        return null;
    }
}
''', 'final class', lib="androidx DataStore's ")
T('serialization/SettingsSerializer','settings serializer','{\n    public static final SettingsSerializer INSTANCE = new SettingsSerializer();\n}\n', lib="androidx DataStore's ")
T('services/ContextService','context service','{\n    public ContextService(android.content.Context context, chain.ProcessorChain chain) {\n    }\n}\n', lib=ML+"'s ")
T('uploader/EventStore','event store','{\n}\n','interface', lib="the transport library's ")
T('uploader/SchedulerConfig','scheduler config','{\n    public static final SchedulerConfig DEFAULT = new SchedulerConfig();\n}\n', lib="the transport library's ")
T('uploader/Uploader','uploader','''{
    public Uploader(Object eventClock, Object uptimeClock, SchedulerConfig config, EventStore store, components.ComponentProvider provider) {
    }
}
''', lib="the transport library's ")
T('privacyflow/PendingRequest','pending form request','{\n}\n', lib="the consent SDK's ")
T('privacyflow/RequestCallback','form request callback','''{
    void onCancelled(PendingRequest request);

    void onCompleted(PendingRequest request, android.net.Uri uri, results.ResultData data);
}
''','interface', lib="the consent SDK's ")
T('privacystate/PrivacyState','privacy form state','{\n    public results.ResultData data;\n    public android.net.Uri uri;\n}\n', lib="the consent SDK's ")
T('results/ResultData','form result data','{\n}\n', lib="the consent SDK's ")
for k,v in F.items():
    p=B+k; os.makedirs(os.path.dirname(p),exist_ok=True); open(p,'w').write(v)
print(len(F))
