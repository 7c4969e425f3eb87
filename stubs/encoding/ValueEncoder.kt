// Stand-in for the ad SDK's signal encoder (encoding.ValueEncoder): values to bytes.
package encoding

import org.json.JSONArray
import java.nio.ByteBuffer

object ValueEncoder {
    @JvmStatic
    fun encodeString(value: String): ByteArray = value.toByteArray()

    @JvmStatic
    fun encodeInt(value: Int): ByteArray = ByteBuffer.allocate(4).putInt(value).array()

    @JvmStatic
    fun encodeLong(value: Long): ByteArray = ByteBuffer.allocate(8).putLong(value).array()

    @JvmStatic
    fun encodeFloat(value: Float): ByteArray = ByteBuffer.allocate(4).putFloat(value).array()

    @JvmStatic
    fun encodeList(value: List<Map<String, Any?>>): ByteArray = JSONArray(value).toString().toByteArray()
}
