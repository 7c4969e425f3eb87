// Stand-in for the media player library's parsable byte array.
package mediautil

import java.nio.charset.Charset

class ParsableBytes {
    @JvmField
    var data = ByteArray(0)
    @JvmField
    var limit = 0
    private var offset = 0

    val position: Int get() = offset

    /**
     * No range check here; media3 rejects positions outside 0 to limit.
     */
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

    /**
     * Unchecked, unlike media3, which keeps the result within the limit.
     */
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
        while (end < limit && data[end] != '\n'.code.toByte() && data[end] != '\r'.code.toByte()) end++
        val line = String(data, offset, end - offset, charset)
        offset = end
        if (offset < limit && data[offset] == '\r'.code.toByte()) offset++
        if (offset < limit && data[offset] == '\n'.code.toByte()) offset++
        return line
    }
}
