// Stand-in for the preferences store's key (x0.PrefKey).
package x0

data class PrefKey(val name: String)
