/*
 * Robolectric tests for TaskRunner, migrateAll, BitmapRepository and TimingMessage, each driven
 * with small fakes. The tasks helper yields three LoadTask objects that append their number to a
 * shared list and fail on number 2, so the list shows which tasks ran and in what order. Coroutine
 * tests use runBlocking, so every suspend call finishes before the assertions read its results.
 */
package bitmaps

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import images.BitmapRepository
import images.DiskCache
import images.LoadDispatchers
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import migration.Migration
import migration.MigrationEntry
import model.ConcurrencyMode
import model.ImageSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timing.TimingState

@RunWith(RobolectricTestRunner::class)
class BitmapLoadTest {
    private fun tasks(ran: MutableList<Int>) = (1..3).map { n ->
        object : LoadTask {
            override suspend fun execute() {
                ran += n
                // Task 2 throws after recording itself, so a mode that stopped on errors would
                // leave 3 out of the list.
                if (n == 2) error("task $n failed")
            }
        }
    }

    @Test
    fun tasksRunByConcurrencyModeThenOnPost() = runBlocking {
        val runner = TaskRunner(CoroutineScope(SupervisorJob()), LoadDispatchers())
        // ALlIgnoreErrors runs all three tasks despite the failure and then the onPost block
        // appends 0; None runs no task, yet onPost still appends 0.
        for ((mode, expected) in listOf(ConcurrencyMode.ALlIgnoreErrors to listOf(1, 2, 3, 0), ConcurrencyMode.None to listOf(0))) {
            val ran = mutableListOf<Int>()
            runner.runTasks(tasks(ran), mode) { ran += 0 }
            assertEquals(expected, ran)
        }
    }

    @Test
    fun migrationsChainAndAreRecordedBeforeTheyRun() = runBlocking {
        fun migration(applies: Boolean, step: (Int) -> Int) = object : Migration {
            override suspend fun shouldMigrate(data: Any?) = applies
            override suspend fun migrate(data: Any?): Any? = step(data as Int)
        }
        val applied = ArrayList<MigrationEntry>()
        // Starting from 1, the first migration gives 2, the second is skipped because
        // shouldMigrate is false, and the third gives 20; only the two that ran are recorded in
        // applied, in order.
        val migrations = listOf(migration(true) { it + 1 }, migration(false) { 0 }, migration(true) { it * 10 })
        assertEquals(20, migrateAll(1, migrations, applied))
        assertEquals(listOf(migrations[0], migrations[2]), applied.map { it.migration })
    }

    @Test
    fun loadsTheBitmapOfASizeAndCachesItsFile() = runBlocking {
        val dir = Files.createTempDirectory("bitmaps").toFile()
        // The file name 2x2 matches ImageSize(2, 2); no 3x3 file exists, so that load returns a
        // failed Result holding FileNotFoundException instead of throwing.
        File(dir, "2x2").outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val cache = DiskCache()
        val repository = BitmapRepository(dir, LoadDispatchers(), lazy { cache })
        assertTrue(repository.loadBitmap(ImageSize(2, 2), BitmapFactory.Options(), "extra").isSuccess)
        // The disk cache maps the loaded file to the extra argument passed to loadBitmap.
        assertEquals(mapOf(File(dir, "2x2") to "extra"), cache.entries)
        assertTrue(repository.loadBitmap(ImageSize(3, 3), BitmapFactory.Options(), null).exceptionOrNull() is FileNotFoundException)
    }

    @Test
    fun timingKeepsOnlyTheFirstElapsedTime() {
        val state = TimingState()
        TimingMessage(state, 0L, 2).invoke()
        val first = state.elapsed
        // A second message with a different start leaves elapsed unchanged, so only the first
        // recorded time is kept.
        TimingMessage(state, -1000L, 2).invoke()
        assertEquals(first, state.elapsed)
    }
}
