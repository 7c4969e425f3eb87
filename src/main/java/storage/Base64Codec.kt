/*
 * Wraps SharedPreferences and JSONArray access in static helpers. Typed reads catch the
 * ClassCastException that SharedPreferences throws when the stored value has another type, and
 * return the fallback or null instead. Writes use apply, which updates memory at once and writes
 * to disk in the background.
 */
package storage

import android.content.SharedPreferences
import org.json.JSONArray

/** Preference and JSON helpers; reads of a wrong type give the default. */
object Base64Codec {
    @JvmField
    val longConverter = LongConverter()

    class LongConverter {
        // Numbers are truncated to Long, so 2.9 gives 2; strings must be whole decimals, so "42"
        // gives 42 and "4.2" gives the fallback.
        fun convert(value: Any?, fallback: Any?): Any? = when (value) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull() ?: fallback
            else -> fallback
        }
    }

    @JvmStatic
    fun getString(prefs: SharedPreferences, key: String): String? = try { prefs.getString(key, null) } catch (e: ClassCastException) { null }

    @JvmStatic
    fun getInt(prefs: SharedPreferences, key: String, fallback: Int): Int = try { prefs.getInt(key, fallback) } catch (e: ClassCastException) { fallback }

    @JvmStatic
    fun getLong(prefs: SharedPreferences, key: String, fallback: Long): Long = try { prefs.getLong(key, fallback) } catch (e: ClassCastException) { fallback }

    @JvmStatic
    fun putString(prefs: SharedPreferences, key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun putLong(prefs: SharedPreferences, key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /**
     * Copies the elements in order through opt, so the list has the array's length.
     */
    @JvmStatic
    fun jsonToList(array: JSONArray): List<Any?> = List(array.length()) { array.opt(it) }

    @JvmStatic
    fun listToJson(list: List<*>): JSONArray = JSONArray(list)
}
