package signalformat

/** Text forms of device signals, as bytes ready to be masked. */
fun Float.formatPxRatio(): ByteArray = toString().toByteArray()

fun Int.formatPpi(): ByteArray = toString().toByteArray()

fun String.formatString(): ByteArray = toByteArray()
