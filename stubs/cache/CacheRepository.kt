// Stand-in for the ad SDK's file cache (cache.CacheRepository): files by key in one folder.
package cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.io.File

class CacheRepository(private val folder: File) {
    val dispatchers = Dispatchers()

    class Dispatchers {
        fun io(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    }

    fun getFile(key: String): File? = File(folder, key).takeIf { it.isFile }

    fun load(file: File): ByteArray = file.readBytes()
}
