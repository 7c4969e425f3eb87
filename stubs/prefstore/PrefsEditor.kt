// Stand-in for the preferences store's mutable preferences (prefstore.PrefsEditor).
package prefstore

class PrefsEditor(val map: MutableMap<PrefKey, Any> = LinkedHashMap(), private val frozen: Boolean = false) {
    /** A copy, so callers may edit map while iterating it. */
    fun asMap(): Map<PrefKey, Any> = LinkedHashMap(map)

    fun checkMutable() = check(!frozen) { "Preferences are frozen." }

    fun put(key: PrefKey, value: Any) {
        checkMutable()
        map[key] = value
    }
}
