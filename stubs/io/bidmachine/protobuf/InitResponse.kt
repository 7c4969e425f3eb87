// Stand-in for the ad SDK's protobuf message InitResponse (io.bidmachine.protobuf).
package io.bidmachine.protobuf

import com.google.protobuf.Struct
import io.bidmachine.TrackEventType

/**
 * Null is possible here; protobuf getters return default values instead.
 */
class InitResponse(
    val endpoint: String = "",
    val eventList: List<Event> = emptyList(),
    val eventConfiguration: AdExtension.EventConfiguration = AdExtension.EventConfiguration.getDefaultInstance(),
    val sessionResetAfter: Long = 0,
    val adRequestTmax: Int = 0,
    val adNetworksLoadingTimeout: Int = 0,
    val showWithoutInternet: Boolean = false,
    val restrictionMode: RestrictionMode? = null,
    val tokenConfigurationsList: List<TokenConfiguration>? = null,
    val adCachePlacementControlMap: Map<String, AdCachePlacementControl>? = null,
    val extras: Extras = Extras(Struct.getDefaultInstance()),
) {
    class Event(val type: TrackEventType, val urls: List<String>)
    class TokenConfiguration(val type: String)
    class Extras(val internal: Struct)
}
