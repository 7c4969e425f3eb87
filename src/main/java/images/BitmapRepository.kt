/*
 * Looks up image files by size and reports a missing file as a Result failure instead of throwing.
 */
package images

import java.io.File
import java.io.FileNotFoundException
import model.ImageSize

/** Image files by size, named "<width>x<height>" in [directory]. */
class BitmapRepository(private val directory: File, val dispatchers: LoadDispatchers, val diskCache: Lazy<DiskCache?>) {
    suspend fun loadFile(size: ImageSize): Result<File> {
        val file = File(directory, "${size.width}x${size.height}")
        // When no regular file exists at, for example, "320x50" (a directory counts as missing),
        // the failure is a FileNotFoundException carrying that path.
        return if (file.isFile) Result.success(file) else Result.failure(FileNotFoundException(file.path))
    }
}
