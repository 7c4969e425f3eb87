/*
 * Wraps a resolver function; each resolve call runs it again, with no caching.
 */
package core

class Request(private val resolver: () -> Any?) {
    fun resolve(): Any? = resolver()
}
