package app.ads.internal

/** The cached BMIFV and the source it is obtained for. */
class BmifvHolder {
    @JvmField
    var bmifv: String? = null
    @JvmField
    var source: String? = null
}
