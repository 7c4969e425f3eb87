// Stand-in for the preferences store's key (prefstore.PrefKey).
package prefstore

data class PrefKey(val name: String)
