package extras

/** The extras an ad carries: its creative profile, rendering message, bid and creative ids. */
class Extras(private val values: Map<String, Any?>) {
    fun get(key: String, fallback: Any?): Any? = if (values.containsKey(key)) values[key] else fallback

    fun getString(key: String): String? = values[key] as? String
}
