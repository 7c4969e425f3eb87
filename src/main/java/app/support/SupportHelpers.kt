/*
 * Gathers static helpers for ad layout, HTTP status and header parsing, WAV chunk probing, UTF-8
 * length counting, lenient message formatting, coroutine channels and tasks, and web storage
 * scripting. It also holds an abstract base whose subclasses supply string encoding and decoding,
 * message sizing, hashing and value equality. Most helpers take their inputs and return a value or
 * act on a view, file or script host, with no shared state. The one shared state is the lazily
 * filled sharedSessionRepository, which only initSessionRepository sets and reads. On the layout
 * path, attachToGroup calls applyLayoutParams, which posts the built parameters to the main
 * thread, before it binds and attaches the view.
 */
package app.support

import adcore.AdController
import adkit.Base64Codec
import adkit.Key
import adkit.LayoutParamsTask
import core.MainThread as UiExecutor
import adkit.ViewUtils
import adlayout.AdContainer
import adlayout.AnchorLayoutParams
import admodel.AdaptiveRendering
import admodel.Anchor
import admodel.Placement
import http.StatusLine
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.allViews
import ads.view.AdView
import extractor.ExtractorInput
import http.Protocol
import http.Headers
import http.HttpUrl
import com.google.protobuf.ListValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.google.android.gms.internal.play_billing.j4_2
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import controls.ControlStyle
import debug.DebugLog
import di.Node
import mediaerrors.ParserException
import io.bidmachine.protobuf.AdExtension
import java.io.File
import java.io.IOException
import java.net.ProtocolException
import java.nio.charset.StandardCharsets
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import sessions.SharedSessionRepository
import sessions.SessionsComponentImpl
import sessions.SessionsComponent
import mappers.AlgorithmMapper
import poolingcontainer.PoolingContainerListener
import poolingcontainer.PoolingContainerListenerHolder
import structs.StructFields
import webstorage.StorageWebView
import reflection.WrappingTarget

/**
 * Subclasses supply the value-level operations, and equalsNullSafe settles nulls and identity
 * before it delegates to equalsValues.
 */
abstract class SupportHelpers() {
    /**
     * The marker argument is ignored, so this overload builds the same state as the no-argument
     * constructor.
     */
    constructor(marker: Int) : this()

    abstract fun addFields(view: protomessage.ProtoMessage, result: Set<String>)

    @Throws(androidx.datastore.preferences.protobuf.d0_2::class)
    abstract fun decodeString(i: Int, remaining: Int, byteArray: ByteArray): String

    abstract fun computeSize(obj: protomessage.ProtoMessage): Int

    abstract fun encodeString(s: String, buffer: ByteArray, offset: Int, length: Int): Int

    abstract fun hashValue(obj: Any): Int

    abstract fun equalsValues(fieldObject1: Any, fieldObject2: Any): Boolean

    // Utility method for null-safe equality checks
    fun equalsNullSafe(o1: Any?, o2: Any?): Boolean {
        // Identical references, including two nulls, are equal without calling equalsValues. A
        // single null gives false, so equalsValues only ever sees two non-null values.
        return if (o1 === o2) true else o1 != null && o2 != null && equalsValues(o1, o2)
    }

    companion object {
        /**
         * Only initSessionRepository fills this. Reading it earlier throws, as with any lateinit
         * property.
         */
        lateinit var sharedSessionRepository: SharedSessionRepository

        /** The network error's message under the fallback's code. */
        @JvmStatic
        fun toAdError(error: core.NetworkError, fallback: core.AdErrorInfo) = core.AdErrorInfo(fallback.code, error.message)

        @JvmStatic
        fun toEventParams(error: videomodel.CreativeError) = hashMapOf<String, Any?>("code" to error.code, "message" to error.message)

        /**
         * Returns the bound class for a ClassBoundDescriptor and follows any chain of
         * WrappingTarget wrappers to reach one.
         */
        fun unwrapTarget(targetsMethod: descriptors.Descriptor): kotlin.reflect.KClass<*>? {
            return when (targetsMethod) {
                is descriptors.ClassBoundDescriptor -> {
                    targetsMethod.boundClass
                }

                is WrappingTarget -> {
                    // Wrappers of type WrappingTarget are unwrapped recursively until a ClassBoundDescriptor is reached;
                    // anything else gives null.
                    unwrapTarget(targetsMethod.wrapped)
                }

                else -> {
                    null
                }
            }
        }

        /**
         * Returns the 53-bit significand as a Long: the 52 stored fraction bits, with the implicit
         * leading bit set for normal values. For example 1.0 has fraction 0 and exponent 0, giving
         * 0x10000000000000. Zero and subnormals have exponent -1023 and no implicit bit, so they
         * are shifted left once instead. NaN and infinities fail the require with
         * IllegalArgumentException.
         */
        fun encodeDoubleBits(d: Double): Long {
            require(isNormalDouble(d)) { "not a normal value" }
            val exponent: Int = Math.getExponent(d)
            val bits: Long = java.lang.Double.doubleToRawLongBits(d) and 0xfffffffffffffL
            return if (exponent == -1023) (bits shl 1) else (bits or 0x10000000000000L)
        }

        /**
         * Math.getExponent returns MAX_EXPONENT + 1 only for NaN and infinities, so this is true
         * for every finite value, zero and subnormals included.
         */
        fun isNormalDouble(d: Double): Boolean {
            return Math.getExponent(d) <= java.lang.Double.MAX_EXPONENT
        }

        fun md5Hash(url: HttpUrl): String {
            // Gives the hex MD5 digest of the URL text, so equal URL strings always map to the
            // same key.
            return iobuffers.ByteString.encodeUtf8(url.url).digest("MD5").hex()
        }

        /**
         * The repository is looked up through FirebaseApp's component registry only while the
         * field is unset. After that, b is called when the repository's i flag is set. Every
         * exception is swallowed, including a missing default FirebaseApp or a failed cast. If the
         * failure comes before the assignment, the field stays unset and the next call retries the
         * lookup.
         */
        fun initSessionRepository() {
            try {
                if (!this::sharedSessionRepository.isInitialized) {
                    val component = FirebaseApp.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl
                    sharedSessionRepository = component.sharedSessionRepository.get() as SharedSessionRepository
                }

                if (sharedSessionRepository.i) sharedSessionRepository.b()
            } catch (ignored: Exception) {
            }
        }

        @Throws(IOException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            val version: Protocol

            val codeStart: Int
            if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length < 9 || statusLine.get(8) != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Subtracting the character '0' turns the minor version digit into an int. Any
                // value other than 0 or 1, a non-digit included, falls to the else branch and
                // throws.
                val httpMinorVersion: Int = statusLine.get(7) - '0'
                codeStart = 9
                when (httpMinorVersion) {
                    0 -> version = Protocol.HTTP_1_0
                    1 -> version = Protocol.HTTP_1_1
                    else -> throw java.net.ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                version = Protocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // A line that ends inside the three code characters, such as HTTP/1.1 20, is rejected
            // here, before substring could run out of range.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val statusSubstring = statusLine.substring(codeStart, codeStart + 3)

            val statusCode: Int
            try {
                // A non-numeric code such as abc surfaces as ProtocolException instead of
                // NumberFormatException.
                statusCode = statusSubstring.toInt()
            } catch (nfe: NumberFormatException) {
                throw java.net.ProtocolException("Unexpected status line: $statusLine")
            }

            // The message is optional; if there is one, skip the space before it.
            val message: String
            if (statusLine.length > codeStart + 3) {
                if (statusLine.get(codeStart + 3) != ' ') {
                    throw java.net.ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                // A line that ends right after the code, such as HTTP/1.0 404, yields an empty
                // message.
                message = ""
            }

            return StatusLine(
                version,
                statusCode,
                message,
                12
            )
        }

        /**
         * Walks the view and all its descendants through allViews. Any view without a
         * PoolingContainerListenerHolder under the fixed tag gets a new one.
         */
        fun setupViewTags(view: View) {
            for (child in view.allViews) {
                var holder: PoolingContainerListenerHolder? = child.getTag(2131362758) as PoolingContainerListenerHolder?
                if (holder == null) {
                    holder = PoolingContainerListenerHolder()
                    child.setTag(2131362758, holder)
                }
                val listeners = holder.listeners
                // last is -1 for an empty list, so the check below is true exactly when the holder
                // has at least one listener.
                val last = listeners.size - 1
                // The walk stops at the first view whose holder already has listeners, after
                // calling PoolingContainerListener.onRelease().
                if (-1 < last) {
                    PoolingContainerListener.onRelease()
                    break
                }
            }
        }

        @Throws(IOException::class)
        fun readDecimalInt(source: iobuffers.BufferedSource): Int {
            try {
                val buffer: iobuffers.Buffer = source.buffer
                var pos: Long = 0L

                source.require(1L)
                // Validate that the line starts with a digit or a leading '-'.
                while (true) {
                    val next: Long = pos + 1L
                    if (!source.request(next)) {
                        break
                    }
                    val c: Byte = buffer.getByte(pos)
                    if ((c >= '0'.code.toByte() && c <= '9'.code.toByte())
                        || (pos == 0L && c == '-'.code.toByte())
                    ) {
                        pos = next
                        continue
                    }
                    // Only the first byte is enforced. A non-digit there throws, while a non-digit
                    // later simply ends the scan and is caught by the line check below.
                    if (pos == 0L) {
                        throw NumberFormatException(
                            "Expected a digit or '-' but was 0x" + c.toString(16)
                        )
                    }
                    break
                }

                val result: Long = buffer.readDecimalLong()
                val rest: String = source.readUtf8LineStrict(Long.MAX_VALUE)
                // Negative values, values above Int.MAX_VALUE and trailing text on the line are
                // rejected by one check. The message joins the number and the leftover text.
                if (result < 0 || result > Int.MAX_VALUE.toLong() || rest.length > 0) {
                    throw IOException(
                        StringBuilder("expected an int but was \"")
                            .append(result)
                            .append(rest)
                            .append("\"")
                            .toString()
                    )
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                // A NumberFormatException is passed to ThrowHelpers.throwIoException, and 0 is returned if that
                // returns.
                iobuffers.ThrowHelpers.throwIoException(e.message)
                return 0
            }
        }

        /**
         * Merges the map entries named by categs into f3Feature. With no feature: null categs
         * gives null, and an empty array also returns null. One key returns the map entry itself,
         * and several keys build a new Feature from all lookups. With a feature, every lookup is
         * added to it and that same instance is returned; null or empty categs return it
         * unchanged.
         */
        fun mergeByKeys(
            f3Feature: features.Feature?,
            categs: Array<String>?,
            complexMap: Map<String, features.Feature>
        ): features.Feature? {
            var f3Feature = f3Feature
            var index: Int
            if (f3Feature == null) {
                if (categs == null) {
                    // skip
                    return null
                } else if (categs.size == 1) {
                    // assign
                    return complexMap.get(categs[0])
                } else if (categs.size > 1) {
                    // aggregate
                    f3Feature =
                        features.Feature()
                    // Each lookup is passed to add, including null for keys missing from the map.
                    for (key in categs) {
                        f3Feature.add(complexMap.get(key))
                    }
                    return f3Feature
                } else {
                    return f3Feature
                }
            } else {
                if (categs != null && categs.size == 1) {
                    // assign
                    f3Feature.add(complexMap.get(categs[0]))
                    return f3Feature
                } else if (categs != null && categs.size > 1) {
                    // addition items to aggregation
                    index = 0
                    // Adds in array order, so for keys a then b the entry for a is added first. A
                    // duplicate key adds the same entry twice.
                    while (index < categs.size) {
                        f3Feature.add(complexMap.get(categs[index]))
                        ++index
                    }
                    return f3Feature
                } else {
                    return f3Feature
                }
            }
        }

        /**
         * Ensures path is a directory and returns a File for name inside it, without creating that
         * file. A plain file already sitting at path is deleted first. A null path throws
         * NullPointerException at the !! operator.
         */
        fun getOrCreateFile(path: String?, name: String): File {
            val dir = File(path!!)

            // Force cleanup if it exists as a file instead of a directory
            if (dir.isFile) {
                dir.delete()
            }

            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, name)
        }

        @Throws(ParserException::class)
        fun findWavChunk(
            id: Int,
            input: ExtractorInput,
            scratch: mediautil.ParsableByteArray
        ): extractor.WavChunkHeader {
            var chunkHeader: extractor.WavChunkHeader = extractor.WavChunkHeader.peek(input, scratch)
            while (chunkHeader.id != id) {
                // skip unknown chunk
                mediautil.ValueLog.warn(chunkHeader.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                // The skip covers the 8 header bytes plus the payload, and an odd payload adds one
                // pad byte. A size of 5 therefore skips 14 bytes.
                var bytesToSkip: Long = 8L + chunkHeader.size
                if (chunkHeader.size % 2L != 0L) {
                    bytesToSkip++
                }
                // skipFully takes an Int, so a skip past Int.MAX_VALUE is reported as a malformed
                // container instead of being truncated by toInt.
                if (bytesToSkip > Int.MAX_VALUE) {
                    throw ParserException.createForMalformedContainer("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id)
                }
                input.skipFully(bytesToSkip.toInt())
                chunkHeader = extractor.WavChunkHeader.peek(input, scratch)
            }

            return chunkHeader
        }

        fun wrapAdapter(key: Key, parent: Node): Node {
            return Node(parent, -1, key.id)
        }

        /**
         * Returns a one-entry map under adaptive_rendering_context. Its value is a Struct holding
         * result, phase, component, duration and the algorithms list, with each algorithm passed
         * through AlgorithmMapper in order. Any Throwable gives null instead of a partial map,
         * such as a ClassCastException when the mapper returns something other than a Value.
         */
        fun toAdaptiveRenderingMap(rendering: AdaptiveRendering): HashMap<String?, Value?>? {
            return try {
                val algorithms = rendering.algorithms
                val mapper = AlgorithmMapper.INSTANCE

                // 1. Build the list of algorithms
                val listBuilder: ListValue.Builder = ListValue.newBuilder()
                for (algorithm in algorithms) {
                    listBuilder.addValues(mapper.invoke(algorithm) as Value)
                }
                val algorithmList: ListValue = listBuilder.build()

                // 2. Build algorithm struct
                val algStruct: Struct.Builder = Struct.newBuilder()
                StructFields.putNumber(algStruct, "result", rendering.result)
                StructFields.putNumber(algStruct, "phase", rendering.phase)
                StructFields.putString(algStruct, "component", rendering.component)
                StructFields.putNumber(algStruct, "duration", rendering.duration)
                val listValue: Value = Value.newBuilder()
                    .setListValue(algorithmList)
                    .build()
                algStruct.putFields("algorithms", listValue)

                // 3. Wrap struct in Value
                val adaptiveVal: Value = Value.newBuilder()
                    .setStructValue(algStruct)
                    .build()

                // 4. Return map
                val out = HashMap<String?, Value?>()
                out.put("adaptive_rendering_context", adaptiveVal)
                out
            } catch (e: Throwable) {
                null
            }
        }

        fun toTextStyle(o: Any?): ControlStyle? {
            // Anything that is not a ControlAsset, null included, gives null before any style is
            // built.
            if (o !is AdExtension.ControlAsset) {
                return null
            }
            val asset: AdExtension.ControlAsset = o
            return try {
                val style = ControlStyle()
                style.setMargin(asset.getMargin())
                style.setPadding(asset.getPadding())
                style.content = asset.getContent()
                style.fill = Base64Codec.encode(asset.getFill())
                style.fontStyle = asset.getFontStyle()
                style.setWidth(asset.getWidth())
                style.setHeight(asset.getHeight())
                style.hideAfter = asset.getHideafter().toFloat()
                val xPos: String? = asset.getX()
                // A null or empty x, or any word other than center, left or right, leaves no
                // horizontal gravity. Matching is case-sensitive, so Center also gives null.
                style.horizontalGravity = if (TextUtils.isEmpty(xPos)) null else when (xPos) {
                    "center" -> Gravity.CENTER_HORIZONTAL
                    "left" -> Gravity.LEFT
                    "right" -> Gravity.RIGHT
                    else -> null
                }
                val yPos: String? = asset.getY()
                // Vertical placement follows the same rule with bottom, center and top; any other
                // value leaves verticalGravity null.
                style.verticalGravity = if (TextUtils.isEmpty(yPos)) null else when (yPos) {
                    "bottom" -> Gravity.BOTTOM
                    "center" -> Gravity.CENTER_VERTICAL
                    "top" -> Gravity.TOP
                    else -> null
                }
                style.opacity = asset.getOpacity()
                style.outlined = asset.getOutlined()
                style.stroke = Base64Codec.encode(asset.getStroke())
                style.strokeWidth = asset.getStrokeWidth()
                style.style = asset.getStyle()
                style.visible = asset.getVisible()
                style
            } catch (t: Throwable) {
                null
            }
        }

        /**
         * Collects the field names listed in every Vary header into a set that ignores case for
         * both lookup and ordering. Given Vary: Accept-Encoding, Cookie and a second Vary: cookie,
         * the result holds Accept-Encoding and Cookie once each. With no Vary header, an empty set
         * is returned and no TreeSet is allocated.
         */
        fun parseVaryHeaders(responseHeaders: Headers): Set<String> {
            var result: MutableSet<String>? = null

            var i = 0
            val size = responseHeaders.size()
            while (i < size) {
                if ("Vary".equals(responseHeaders.name(i), ignoreCase = true)) {
                    val value = responseHeaders.value(i)

                    if (result == null) {
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    for (varyField in value.split(',')) {
                        result.add(varyField.trim())
                    }
                }
                i++
            }
            return result ?: emptySet()
        }

        /**
         * Returns true once compareAndSet swaps expected for update. After a failed swap it loops
         * only while the reference still holds expected, and it returns false once another value
         * is seen. A null ref throws NullPointerException.
         */
        fun transitionState(ref: AtomicReference<Enum<*>?>?, expected: Enum<*>?, update: Enum<*>?): Boolean {
            do {
                if (ref!!.compareAndSet(expected, update)) {
                    return true
                }
            } while (ref.get() === expected || ref.get() === expected)

            return false
        }

        /**
         * Counts the bytes the string would take in UTF-8 without encoding it. The count starts at
         * the UTF-16 length, so later chars only add their extra bytes. Chars from U+0080 to
         * U+07FF add one byte, other BMP chars add two, and a surrogate pair adds two while its
         * second char is skipped. For example U+00E9 counts 2 and a pair for U+1F600 counts 4.
         */
        fun utf8Length(sequence: String): Int {
            val shift31 = 31

            // Optimized for ASCII
            val utf16Length: Int = sequence.length
            var i = 0
            while (i < utf16Length && sequence.get(i).code < 0x80) {
                i++
            }

            var utf8Length: Int = utf16Length
            while (i < utf16Length) {
                val c = sequence.get(i)
                if (c.code < 0x800) {
                    // 0x7f minus c is negative exactly when c is above 0x7f, so the unsigned shift
                    // by 31 yields 1 for those chars and 0 for ASCII.
                    utf8Length += (0x7f - c.code) ushr shift31 // branch free!
                    i++
                } else {
                    // From the first char at or above U+0800, this inner loop counts the rest of
                    // the string by itself, and the outer loop then breaks.
                    var extra = 0
                    try {
                        val len: Int = sequence.length
                        while (i < len) {
                            val ch = sequence.get(i)
                            if (ch.code < 0x800) {
                                extra += (0x7f - ch.code) ushr shift31
                            } else {
                                extra += 2
                                if (ch >= Character.MIN_SURROGATE && ch <= Character.MAX_SURROGATE) {
                                    // Check that we have a well-formed surrogate pair.
                                    val cp: Int = Character.codePointAt(sequence, i)
                                    // A lone high or low surrogate is returned by codePointAt as
                                    // its own value, which is below the supplementary range. This
                                    // throw sends the string to the fallback below.
                                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                        throw j4_2("Unpaired surrogate at index $i of $len")
                                    }
                                    i++
                                }
                            }
                            i++
                        }
                    } catch (e: j4_2) {
                        // The fallback takes its length from an actual UTF-8 encoding by the
                        // platform encoder.
                        return sequence.toByteArray(StandardCharsets.UTF_8).size
                    }
                    utf8Length += extra
                    break
                }
            }

            // A result below the UTF-16 length means the int overflowed.
            if (utf8Length >= utf16Length) {
                return utf8Length
            }
            // For a sum that wrapped once past Int.MAX_VALUE, adding 2^32 recovers the true length
            // before it is passed on with the message. 0 is returned only if that call returns.
            com.google.firebase.crashlytics.internal.common.j_2.h(
                utf8Length + 4294967296L,
                "UTF-8 length does not fit in int: "
            )
            return 0
        }

        /**
         * Substitutes args for %s placeholders in order and leaves other format codes as text. For
         * example ("a %s b", 1, 2) gives a 1 b [2], and ("%s and %s", 1) gives 1 and %s, since an
         * unused placeholder stays literal. Each argument goes through safeToString.
         */
        fun formatMessage(template: String, vararg args: Any?): String {
            val builder: StringBuilder =
                StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart: Int = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(safeToString(args[i++]))
                // Moves past the two characters of %s so the next search starts after this
                // placeholder.
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                var separator = " ["
                while (i < args.size) {
                    builder.append(separator)
                    builder.append(safeToString(args[i++]))
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        fun safeToString(o: Any?): String {
            return if (o == null) {
                "null"
            } else {
                try {
                    // If toString throws, a warning is logged with the exception and the class
                    // name plus identity hash is returned instead, such as <Foo@1a2b threw
                    // java.lang.IllegalStateException>. Null becomes the text null.
                    o.toString()
                } catch (e: Exception) {
                    val objectToString: String =
                        o.javaClass.getName() +
                                '@' +
                                Integer.toHexString(System.identityHashCode(o))
                    val logger: Logger =
                        Logger.getLogger("com.google.common.base.Strings")
                    val level: Level = Level.WARNING
                    val message: String =
                        "Exception during lenientFormat for $objectToString"
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", message, e)
                    "<$objectToString threw ${e.javaClass.getName()}>"
                }
            }
        }

        /**
         * Maps a capacity and overflow policy to a Channel. Under SUSPEND, each capacity passes
         * through unchanged except CONFLATED. With another policy, RENDEZVOUS and BUFFERED both
         * become a one-slot channel with that policy, and any other capacity except UNLIMITED
         * keeps its size with that policy.
         */
        fun <E> createChannel(
            capacity: Int,
            defaults: Int,
            onBufferOverflow: BufferOverflow
        ): Channel<E>? {
            var onBufferOverflow = onBufferOverflow
            // Bit 2 of the mask means the overflow policy was left at its default.
            if ((defaults and 2) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND
            }
            return when (capacity) {
                Channel.RENDEZVOUS -> if (onBufferOverflow === BufferOverflow.SUSPEND) Channel(Channel.RENDEZVOUS) else Channel(
                    1,
                    onBufferOverflow
                )

                // CONFLATED is accepted only with SUSPEND, and then becomes one slot with
                // DROP_OLDEST. Any other policy goes to throwIllegalArgument, and null is returned
                // if that call returns.
                Channel.CONFLATED -> if (onBufferOverflow === BufferOverflow.SUSPEND) Channel(
                    1,
                    BufferOverflow.DROP_OLDEST
                ) else null.also {
                    iobuffers.ThrowHelpers.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }

                Channel.BUFFERED -> if (onBufferOverflow === BufferOverflow.SUSPEND) Channel(Channel.BUFFERED) else Channel(
                    1,
                    onBufferOverflow
                )

                // UNLIMITED ignores the overflow policy entirely.
                Channel.UNLIMITED -> Channel(Channel.UNLIMITED)
                else -> if (onBufferOverflow === BufferOverflow.SUSPEND) Channel(capacity) else Channel(
                    capacity,
                    onBufferOverflow
                )
            }
        }

        /**
         * Runs a fixed script through the web view's controller. A null StorageWebView or a null
         * controller makes this do nothing.
         */
        fun fireInternalError(controller: StorageWebView?) {
            if (controller != null) {
                controller.getController()?.runScript("nativeStorage.fireErrorEvent('internal error');")
            }
        }

        /**
         * Runs nativeStorage.event(id, obj) in the page, with id and obj quoted as string literals
         * and event inserted as it is. For event onGet, id k and obj v the script is
         * nativeStorage.onGet("k", "v");
         */
        fun fireStorageEvent(controller: StorageWebView?, event: String?, id: String?, obj: String?) {
            if (controller != null) {
                controller.getController()?.runScript(
                    "nativeStorage." + event + "("
                            + toJsStringLiteral(id)
                            + ", "
                            + toJsStringLiteral(obj)
                            + ");"
                )
            }
        }

        private fun toJsStringLiteral(value: String?): String {
            val text = value.toString()
            val builder = StringBuilder(text.length + 2).append('"')
            for (ch in text) {
                if (ch.code < 0x20 || ch == '"' || ch == '\\' || ch == '\'' || ch == '<' || ch == '>'
                    || ch == '\u2028' || ch == '\u2029'
                ) {
                    builder.append(String.format("\\u%04x", ch.code))
                } else {
                    builder.append(ch)
                }
            }
            return builder.append('"').toString()
        }

        /**
         * Lays out and attaches the controller's view: the layout parameters are built and posted
         * first, then the view is bound to the container, and then attach runs. The controller
         * must be an AdView, or the cast throws ClassCastException. With no view yet, nothing
         * happens. A Throwable from attach is reported to DebugLog, not rethrown.
         */
        fun attachToGroup(
            container: AdContainer,
            adContainerInterface: ViewGroup?,
            listeners: CopyOnWriteArrayList<*>,
            controller: AdController
        ) {
            val bannerView: AdView = controller as AdView
            val view: View = bannerView.findView() ?: return
            // The placement comes from the view's settings, and applyLayoutParams also stores it
            // on the view's placement field.
            applyLayoutParams(bannerView.settings.placement, controller, view, listeners)

            ViewUtils.bind(view, container, null, 6)
            try {
                controller.attach(adContainerInterface)
            } catch (throwable: Throwable) {
                DebugLog.report(throwable)
            }
        }

        /**
         * Builds anchor-based RelativeLayout parameters from the placement. It hands them with the
         * view to a LayoutParamsTask posted on UiExecutor instead of setting them here, so they
         * take effect only when that task runs.
         */
        fun applyLayoutParams(
            placement: Placement,
            controller: AdController,
            view: View,
            listeners: List<*>
        ) {
            val adView: AdView = controller as AdView
            adView.placement = placement

            val context: Context = view.context.applicationContext

            val width: Int = Base64Codec.toPixels(
                context,
                placement.width
            )
            val height: Int = Base64Codec.toPixels(
                context,
                placement.height
            )
            // A size that converts to zero or less, for example a placement width of 0, fills the
            // parent on that axis.
            val layoutWidth: Int = if (width <= 0) ViewGroup.LayoutParams.MATCH_PARENT else width
            val layoutHeight: Int = if (height <= 0) ViewGroup.LayoutParams.MATCH_PARENT else height

            val rules: IntArray
            val layoutParams: AnchorLayoutParams =
                AnchorLayoutParams(
                    layoutWidth,
                    layoutHeight
                )

            layoutParams.horizontalBias = placement.horizontalBias
            layoutParams.verticalBias = placement.verticalBias
            layoutParams.setMargins(
                Base64Codec.toPixels(context, placement.marginLeft),
                Base64Codec.toPixels(context, placement.marginTop),
                -Base64Codec.toPixels(context, placement.marginRight),
                -Base64Codec.toPixels(context, placement.marginBottom)
            )

            val topAnchor: Anchor? = placement.top
            val bottomAnchor: Anchor? = placement.bottom
            val centerYAnchor: Anchor? = placement.centerY
            // The center-vertical rule applies only when the height converts to zero or more and a
            // centerY anchor exists. Otherwise the top and bottom anchors are applied, so a
            // centerY anchor with a negative height is ignored.
            if (Base64Codec.toPixels(context, placement.height) >= 0 && centerYAnchor != null) {
                layoutParams.addRule(
                    RelativeLayout.CENTER_VERTICAL
                )
            } else {
                layoutParams.applyAnchor(topAnchor, 2, RelativeLayout.ALIGN_TOP, RelativeLayout.BELOW, RelativeLayout.ALIGN_PARENT_TOP, listeners)
                layoutParams.applyAnchor(bottomAnchor, 4, RelativeLayout.ALIGN_BOTTOM, RelativeLayout.ABOVE, RelativeLayout.ALIGN_PARENT_BOTTOM, listeners)
            }

            val leftAnchor: Anchor? = placement.left
            val rightAnchor: Anchor? = placement.right
            val centerXAnchor: Anchor? = placement.centerX
            // The horizontal axis follows the same choice: centering needs a width of zero or more
            // plus a centerX anchor, and otherwise the left and right anchors apply.
            if (Base64Codec.toPixels(context, placement.width) >= 0 && centerXAnchor != null) {
                layoutParams.addRule(
                    RelativeLayout.CENTER_HORIZONTAL
                )
            } else {
                layoutParams.applyAnchor(leftAnchor, 1, RelativeLayout.ALIGN_LEFT, RelativeLayout.RIGHT_OF, RelativeLayout.ALIGN_PARENT_LEFT, listeners)
                layoutParams.applyAnchor(rightAnchor, 3, RelativeLayout.ALIGN_RIGHT, RelativeLayout.LEFT_OF, RelativeLayout.ALIGN_PARENT_RIGHT, listeners)
            }

            // rules is read after every anchor rule is applied, so the checks below see the
            // combined result.
            rules = layoutParams.rules
            // Center on an axis that has a bias or offset and is aligned to both parent edges.
            if ((layoutParams.horizontalBias > 0.0f || layoutParams.horizontalOffset > 0)
                && rules[RelativeLayout.ALIGN_PARENT_LEFT] == RelativeLayout.TRUE && rules[RelativeLayout.ALIGN_PARENT_RIGHT] == RelativeLayout.TRUE
            ) {
                layoutParams.removeRule(
                    RelativeLayout.ALIGN_PARENT_LEFT
                )
                layoutParams.removeRule(
                    RelativeLayout.ALIGN_PARENT_RIGHT
                )
                layoutParams.addRule(
                    RelativeLayout.CENTER_HORIZONTAL
                )
            }
            if ((layoutParams.verticalBias > 0.0f || layoutParams.verticalOffset > 0)
                && rules[RelativeLayout.ALIGN_PARENT_TOP] == RelativeLayout.TRUE && rules[RelativeLayout.ALIGN_PARENT_BOTTOM] == RelativeLayout.TRUE
            ) {
                layoutParams.removeRule(
                    RelativeLayout.ALIGN_PARENT_TOP
                )
                layoutParams.removeRule(
                    RelativeLayout.ALIGN_PARENT_BOTTOM
                )
                layoutParams.addRule(
                    RelativeLayout.CENTER_VERTICAL
                )
            }

            UiExecutor.post(LayoutParamsTask(view, layoutParams))
        }

        /**
         * Returns true after reporting an internal error when the web view is null, destroyed or
         * without a context, or when any value is null or empty. For a null view that report does
         * nothing. false means every check passed and nothing was fired. With no values, only the
         * view checks apply.
         */
        fun fireErrorIfEmpty(controller: StorageWebView?, vararg values: String?): Boolean {
            if (controller == null || controller.destroyed || controller.getContext() == null) {
                fireInternalError(controller)
                return true
            }
            for (value in values) {
                if (TextUtils.isEmpty(value)) {
                    fireInternalError(controller)
                    return true
                }
            }
            return false
        }

        /**
         * True if any char is at or above 128 or is a letter. ASCII digits, spaces and punctuation
         * alone give false, as does an empty string. For example 123-456 gives false and 12a gives
         * true.
         */
        fun containsLetterOrNonAscii(text: String): Boolean {
            var i = 0
            val chars = text.toCharArray()
            while (i < chars.size) {
                val c = chars[i].toInt()

                if (c >= 128 || Character.isLetter(c.toChar())) {
                    return true
                }
                i++
            }
            return false
        }

        /**
         * Uses the same directory handling as getOrCreateFile but appends .temp to the name, so
         * report gives report.temp in that directory.
         */
        fun getTempFile(path: String?, fileName: String): File {
            val dir = File(path!!)

            // Force cleanup if it exists as a file instead of a directory
            if (dir.isFile) {
                dir.delete()
            }

            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, "$fileName.temp")
        }

        /**
         * Returns the task's result, suspending until the task completes if needed. A failed task
         * rethrows its exception, which is checked before cancellation. A cancelled task throws
         * CancellationException.
         */
        suspend fun awaitTask(task: Task<*>): Any? {
            // Fast path if already complete.
            if (task.isComplete) {
                val e: Exception? = task.exception
                if (e != null) {
                    throw e
                } else if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                } else {
                    return task.result
                }
            }

            // Suspend until the task reports completion.
            return suspendCancellableCoroutine { continuation ->
                // Completion is delivered through DirectExecutor.INSTANCE to resume the suspended caller.
                task.addOnCompleteListener(
                    taskbridge.DirectExecutor.INSTANCE,
                    taskbridge.ResumingListener(continuation, 2)
                )
            }
        }

        fun isWaveFile(input: ExtractorInput): Boolean {
            // Eight bytes hold a chunk header, and the same buffer is reused for the four
            // form-type bytes.
            val scratch = mediautil.ParsableByteArray(8)
            val chunkId = extractor.WavChunkHeader.peek(input, scratch).id
            // "RIFF" or "RF64" chunk id
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                return false
            }
            input.peekFully(scratch.data, 0, 4)
            scratch.setPosition(0)
            val formType = scratch.readInt()
            // "WAVE" form type
            if (formType != 1463899717) {
                // An unsupported form type is logged with its numeric value before false is
                // returned.
                mediautil.Checks.warn("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Resolves name under a datastore folder in the app's internal files directory. Neither
         * the file nor the folder is created here. Using the application context gives the same
         * path from any Context of the app.
         */
        fun dataStoreFile(context: Context, name: String): File {
            return File(context.applicationContext.filesDir, "datastore/$name")
        }
    }
}
