// Stand-in for the DataStore's Preferences: a read-only map of values.
package androidx.datastore.preferences.core

class Preferences(private val values: Map<Any, Any>) {
    fun asMap(): Map<Any, Any> = values
}
