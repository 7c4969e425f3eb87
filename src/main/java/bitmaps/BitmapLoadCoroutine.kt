/*
 * Suspend helpers that run batched tasks, chain data migrations and load bitmaps. runTasks waits
 * according to the concurrency mode and then calls onPost. loadBitmap decodes on the background
 * dispatcher and stores the file in the disk cache only when decoding succeeds.
 */
package bitmaps

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import images.BitmapRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import migration.Migration
import migration.MigrationEntry
import model.ConcurrencyMode
import model.ImageSize
import java.util.ArrayList

internal suspend fun TaskRunner.runTasks(
    tasks: List<LoadTask>,
    concurrent: ConcurrencyMode,
    onPost: () -> Unit
) {
    // Each task gets a lazily started async job on the worker dispatcher, so nothing runs until a
    // branch below awaits it.
    val deferredTasks = tasks.map { task ->
        scope.async(dispatchers.worker(), CoroutineStart.LAZY) {
            task.execute()
        }
    }
    when (concurrent) {
        ConcurrencyMode.All -> {
            try {
                // awaitAll starts every lazy job at once, so the tasks run together; the first
                // failure ends the wait and is swallowed.
                deferredTasks.awaitAll()
            } catch (e: Throwable) {
                // Do nothing
            }
        }

        ConcurrencyMode.ALlIgnoreErrors -> {
            deferredTasks.forEach {
                try {
                    // Awaiting jobs in order starts each lazy job only when it is reached, so
                    // tasks run one after another and a failure skips only that task.
                    it.await()
                } catch (e: Throwable) {
                    // Do nothing
                }
            }
        }

        else -> {
            // Do nothing
        }
    }
    // Runs after waiting ends, whether or not tasks failed, unless the caller was cancelled.
    currentCoroutineContext().ensureActive()
    onPost.invoke()
}

internal suspend fun migrateAll(
    userData: Any?,
    migrations: List<Migration>,
    outAppliedEntries: ArrayList<MigrationEntry>
): Any? {
    var dataToMigrate = userData
    migrations.forEach { migration ->
        if (migration.shouldMigrate(dataToMigrate)) {
            // The entry is recorded before migrate runs, so a migration that throws is still
            // listed. With migrations A and B where only B accepts the data, B alone is added.
            outAppliedEntries.add(MigrationEntry(migration, null, 0))

            dataToMigrate = migration.migrate(dataToMigrate)
        }
    }
    return dataToMigrate
}

internal suspend fun BitmapRepository.loadBitmap(
    imageSize: ImageSize,
    options: BitmapFactory.Options,
    extra: Any?
): Result<Bitmap> {
    val imageFile = loadFile(imageSize)
    val file = imageFile.getOrNull()
    val loadedBitmap = withContext(dispatchers.background()) {
        BitmapFactory.decodeFile(file?.path, options)
    }

    return if (file != null && loadedBitmap != null) {
        diskCache.value?.store(file, extra)
        Result.success(loadedBitmap)
    } else {
        // If the file loaded but decoding gave null, there is no exception to pass on, so the
        // generic error is used.
        Result.failure(imageFile.exceptionOrNull() ?: Exception("Unknown error"))
    }
}
