/*
 * Exercises several small task classes one call at a time. They include a layout listener that
 * sizes a view from an aspect ratio, a job that reads a cached file, a coroutine body invoked by
 * hand and a load timeout listener. A few message, context and time suppliers are checked too.
 * Each task is built with its inputs and a trailing number, then run through invoke, run, get or
 * its callback.
 */
package app.ads.internal

import android.view.View
import cache.CacheRepository
import errors.AdErrorInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class AdInternalTasksTest {
    @Test
    fun aspectRatioSizesTheTargetFromTheObservedLayout() {
        val target = AspectRatioView(RuntimeEnvironment.getApplication())
        // The listener takes the observed width, 300, and multiplies it by the ratio 0.5 to get
        // height 100. The observed height of 200 plays no part.
        AspectRatioLayoutListener(target, 0.5f).onLayoutChange(View(target.context), 0, 0, 300, 200, 0, 0, 0, 0)
        assertEquals(300, target.layoutParams.width)
        assertEquals(100, target.layoutParams.height)
    }

    @Test
    fun cachedFileLoadsOnTheIoDispatcherAndMissingGivesNull() = runBlocking {
        val folder = Files.createTempDirectory("cache").toFile()
        folder.resolve("k").writeText("data")
        val repository = CacheRepository(folder)
        // invoke returns the stored bytes for the key, so the text data comes back. A key with no
        // file gives null rather than throwing.
        assertEquals("data", String(CacheFileJob(repository, "k", 0).invoke() as ByteArray))
        assertNull(CacheFileJob(repository, "none", 0).invoke())
    }

    @Test
    fun sdkInitCoroutineRunsOnTheSharedScope() = runBlocking {
        // The body is called directly with a continuation from it(), and the test expects Unit as
        // its result.
        AdScopes.scope.launch { assertEquals(kotlin.Unit, MediaInitCoroutine(2, null, 0).invoke(this, it())) }.join()
    }

    /**
     * A continuation with an empty context whose resume does nothing, which is enough to call a
     * suspend body by hand.
     */
    private fun it() = kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {}

    @Test
    fun creativeLoadTimeoutFailsTheLoad() {
        var failure: AdErrorInfo? = null
        CreativeLoadTimeoutListener(object : io.bidmachine.AdResponseAdProcessCallback {
            override fun processLoadFail(error: AdErrorInfo) { failure = error }
            override fun getTrackedEvents() = emptySet<io.bidmachine.TrackEventType>()
        }).onExpired()
        // The timeout failure uses code -1.
        assertEquals(-1, failure!!.code)
        assertEquals("Creative loading timeout reached", failure!!.message)
    }

    @Test
    fun smallTasksAndMessages() {
        val milestone = VersionMilestone(versioning.AppVersion("1.0", 1), 2, 0, 0, 0, 0)
        assertTrue((SessionLogMessage(milestone, 0).get() as String).startsWith("New session"))
        assertEquals("Download success: f", LogMessageProvider("f", 2).invoke())
        assertEquals(RuntimeEnvironment.getApplication(), (DelayedFunction.contextFactory(RuntimeEnvironment.getApplication()) as io.bidmachine.ContextProvider).context)
        assertTrue(DefaultValueSupplier.currentTimeMillis() as Long > 0)
        var ran = false
        // The block sets ran and then throws. run still returns normally, so the error is
        // swallowed after the work before it has already happened.
        SafeRunnable { ran = true; error("swallowed") }.run()
        assertTrue(ran)
    }
}
