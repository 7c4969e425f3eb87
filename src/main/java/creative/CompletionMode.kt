package creative

/** When broken-creative detection stops: at a valid result, at a broken one, or never. */
enum class CompletionMode { ValidCreative, BrokenCreative, Never }
