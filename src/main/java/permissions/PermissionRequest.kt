package permissions

import model.Event
import org.json.JSONArray
import org.json.JSONObject

/** The body of a permission request. */
class PermissionRequest {
    var event: Event? = null
    var name: String? = null
    var value: String? = null
    var params: List<*>? = null

    /** The JSON body sent to the server. */
    override fun toString(): String = JSONObject().put("event", event?.name).put("name", name).put("value", value)
        .put("params", JSONArray(params.orEmpty().map { it.toString() })).toString()
}
