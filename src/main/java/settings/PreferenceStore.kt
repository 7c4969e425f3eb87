package settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** A preferences store whose data flows as snapshots. */
class PreferenceStore(@JvmField val dataStore: DataStore) {
    /** The store's snapshots. */
    class DataStore(@JvmField val data: Flow<Preferences?>)
}
