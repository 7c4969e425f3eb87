package factories

import org.json.JSONObject

/** Kind 10 parses a permission response; kind 17 is the event clock. */
class FactoryFunctions(private val kind: Int) {
    fun parse(body: String): Any = JSONObject(body)

    fun time(): Long = System.currentTimeMillis()
}
