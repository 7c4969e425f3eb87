/*
 * Builds a log value from a message only when invoked, with the format chosen by kind. Kinds 9–11,
 * 15, 18, 19 and 27 return the message unchanged. Many kinds add a "target - " prefix, and kinds
 * 21–26 name a callback. Negative kinds and kinds above 28 report missing URL parameters.
 */
package app.ads.internal

class LogMessageProvider(
    private val message: String,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // This is the only branch that returns a ByteArray rather than a String.
        0 -> message.toByteArray(Charsets.UTF_8)
        1 -> "Starting download $message"
        2 -> "Download success: $message"
        3 -> "Active download detected: $message"
        4 -> "target - $message"
        5 -> "target - $message"
        6 -> "Can't parse change layout value to ElementLayoutParams - $message"
        7 -> "target - $message"
        8 -> "target - $message"
        9 -> message
        10 -> message
        11 -> message
        12 -> "target - $message"
        13 -> "target - $message"
        14 -> "target - $message"
        15 -> message
        16 -> "target - $message"
        17 -> "target - $message"
        18 -> message
        19 -> message
        20 -> "target - $message"
        21 -> "Callback - onCalendarEvent: $message"
        22 -> "Callback - onExpand: $message"
        23 -> "Callback - onOpen: $message"
        24 -> "Callback - onOpenPrivacySheet: $message"
        25 -> "Callback - onPlayVideo: $message"
        26 -> "Callback - onStorePicture: $message"
        27 -> message
        // For example, the message "foo" gives "foo is unknown".
        28 -> "$message is unknown"
        else -> "URL $message is missing parameters"
    }
}
