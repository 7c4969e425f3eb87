package defaults

/** The renderer's shared defaults, built once on first use. */
class Defaults {
    companion object {
        @JvmField val lazyInstance: Lazy<Defaults> = lazy { Defaults() }
    }
}
