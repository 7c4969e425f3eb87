package model

/** How load tasks run: all at once, one after another ignoring errors, or not at all. */
enum class ConcurrencyMode { All, ALlIgnoreErrors, None }
