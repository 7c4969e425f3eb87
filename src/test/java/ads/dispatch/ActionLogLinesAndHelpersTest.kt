/*
 * Drives SwitchedAction through several kind values with a receiver and an argument, comparing
 * either the text it returns or its side effects. Kinds 3 and 13 to 17 return log lines, and kind
 * 7 deletes a cache entry's file once its last key is released. Kinds 18 and 19 return a
 * preferences object and a data store file, and kind 0 detaches a view and then runs an action.
 * Kind 8 resumes a continuation, and kind 20 cancels a future on a close phase event.
 */
package ads.dispatch

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.webkit.ConsoleMessage
import android.widget.FrameLayout
import androidx.work.n_2
import cache.CacheEntry
import cache.CacheKey
import com.google.android.gms.internal.ads.je1
import com.google.common.util.concurrent.SettableFuture
import download.DownloadFailure
import io.bidmachine.TrackEventType
import io.bidmachine.q_2
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import model.EventType
import model.PhaseEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import params.CacheParams

@RunWith(RobolectricTestRunner::class)
class ActionLogLinesAndHelpersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a one-shot SwitchedAction and returns what invoke gives, so text and
     * objects can be compared directly.
     */
    private fun run(kind: Int, receiver: Any?, argument: Any?) = SwitchedAction(kind, receiver, argument).invoke()

    @Test
    fun logLines() {
        // The params' bytes 1, 2, 3 appear as "AQID", their standard Base64 form.
        assertEquals("2. Collected cache params: AQID", run(3, q_2(TrackEventType.Show), CacheParams(byteArrayOf(1, 2, 3))))
        // Only the file name is kept in the line, not the /tmp path.
        assertEquals("Hold media file a.mp4, holder: h", run(13, File("/tmp/a.mp4"), "h"))
        // The failure cause's message is placed in parentheses before the URL.
        assertEquals("Download failed (timeout): url", run(14, DownloadFailure(IOException("timeout")), "url"))
        assertEquals("target - t, lockVisibility - true", run(15, "t", Ref.BooleanRef().apply { element = true }))
        assertEquals("SimulateClick: distribution=uniform, normalized=(0.5, 0.25)", run(16, "uniform", PointF(0.5f, 0.25f)))
        val message = ConsoleMessage("boom", "ad.js", 3, ConsoleMessage.MessageLevel.ERROR)
        // With a non-empty source the line reads "message at source:line"; with an empty source it
        // drops to "message:line".
        assertEquals(listOf("boom at ad.js:3", "boom:3"), listOf(run(17, "ad.js", message), run(17, "", message)))
    }

    @Test
    fun cacheEntryIsReleasedWhenItsLastKeyGoes() {
        val file = File.createTempFile("media", ".mp4")
        val entry = CacheEntry(file)
        val (first, last) = CacheKey() to CacheKey()
        // Both keys are registered on the entry before any release, so the file has two holders.
        entry.store.keys.addAll(listOf(first, last))
        run(7, entry, first)
        // Releasing the same key twice must not delete the file while the other key still holds
        // it.
        run(7, entry, first)
        assertTrue(file.exists())
        run(7, entry, last)
        // Releasing the last remaining key deletes the backing file.
        assertFalse(file.exists())
    }

    @Test
    fun preferencesAndDataStoreFiles() {
        assertSame(context.getSharedPreferences("ads", Context.MODE_PRIVATE), run(18, context, "ads"))
        // The data store file is named after the given name with ".preferences_pb" appended.
        assertEquals("ads.preferences_pb", (run(19, context, je1("ads")) as File).name)
    }

    @Test
    fun viewIsPreparedThenTheActionRunsAndAWaitingCoroutineResumes() {
        val view = View(context)
        FrameLayout(context).addView(view)
        var ran = 0
        // A live view is removed from its parent before the action runs; a cleared weak reference
        // still runs the action, so ran ends at 2.
        run(0, WeakReference(view), { ran++ })
        run(0, WeakReference<View>(null), { ran++ })
        assertNull(view.parent)
        assertEquals(2, ran)

        var resumed: Any? = null
        // The continuation receives the view as its success value.
        run(8, Continuation<View>(EmptyCoroutineContext) { resumed = it.getOrNull() }, view)
        assertSame(view, resumed)
    }

    @Test
    fun phaseEventCancelsTheFuture() {
        val future = SettableFuture.create<Any>()
        // An OnClose phase event under kind 20 must cancel the future held with it.
        run(20, n_2(future, 1), PhaseEvent(EventType.OnClose, "ad", null, emptyList()))
        assertTrue(future.isCancelled)
    }
}
