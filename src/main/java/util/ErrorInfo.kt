package util

/** An error passed to ad listeners and requests. */
class ErrorInfo(val cause: Throwable?) {
    val message: String? get() = cause?.message
}
