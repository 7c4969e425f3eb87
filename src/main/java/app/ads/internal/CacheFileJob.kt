/*
 * Resolves a cached entry by key as a suspend call. Kind 0 switches to the repository's io
 * dispatcher and runs a kind 1 job there. Any other kind fetches the file and loads it on that
 * dispatcher.
 */
package app.ads.internal

import cache.CacheRepository
import kotlinx.coroutines.withContext

class CacheFileJob(
    private val repository: CacheRepository,
    private val key: String,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            val dispatcher = repository.dispatchers.io()
            // Runs the file lookup (kind 1) on the repository's dispatcher
            withContext(dispatcher) {
                CacheFileJob(repository, key, 1).invoke()
            }
        }

        else -> {
            val file = repository.getFile(key)
            // No file for the key yields null, and nothing is loaded.
            if (file == null) {
                null
            } else {
                val dispatcher = repository.dispatchers.io()
                withContext(dispatcher) {
                    repository.load(file)
                }
            }
        }
    }
}
