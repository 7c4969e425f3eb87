/*
 * Holds the main and background coroutine dispatchers behind plain accessor methods.
 */
package env

import kotlinx.coroutines.CoroutineDispatcher

class DispatcherSet(private val main: CoroutineDispatcher, private val background: CoroutineDispatcher) {
    fun main() = main

    fun background() = background
}
