package images

import java.io.File

/** Keeps each decoded image file with the extra data it was loaded for. */
class DiskCache {
    val entries = LinkedHashMap<File, Any?>()

    fun store(file: File, extra: Any?) {
        entries[file] = extra
    }
}
