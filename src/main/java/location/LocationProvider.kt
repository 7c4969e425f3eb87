package location

import android.content.Context
import android.location.Location
import android.location.LocationManager

/** The device's freshest last known location, or null without one or without permission. */
class LocationProvider(private val context: Context) : () -> Location? {
    override fun invoke(): Location? = try {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    }
}
