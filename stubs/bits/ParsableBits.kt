// Stand-in for the media player library's bit reader.
package bits

class ParsableBits(@JvmField val data: ByteArray, limit: Int, mask: Int, marker: Byte) {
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
