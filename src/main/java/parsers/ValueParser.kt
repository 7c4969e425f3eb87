package parsers

import model.StateValue
import util.Values

object ValueParser {
    /** "name=value" gives a state value; anything else gives null. */
    @JvmStatic
    fun parseState(text: String): StateValue? {
        val pair = Values.splitOnce(text, '=') ?: return null
        val name = pair.first.trim()
        return if (name.isEmpty()) null else StateValue(name, pair.second.trim())
    }
}
