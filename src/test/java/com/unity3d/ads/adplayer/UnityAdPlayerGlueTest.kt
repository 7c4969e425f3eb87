/*
 * Tests the factory from displayRecovererFactory and the IndexedFunction and IndexedInvoker
 * helpers, which are built with a different number for each behaviour checked. Each case is built
 * and invoked directly, with no state shared between tests.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import sessions.DayStamps
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefstore.PrefKey
import prefstore.PrefsEditor
import java.util.concurrent.CountDownLatch
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class UnityAdPlayerGlueTest {
    @Test
    fun displayRecovererIsStartedOnlyWhenTheFlagIsOn() {
        val session = SessionRepository(SessionRepository.FeatureFlags(true))
        val factory = displayRecovererFactory(session, FocusRepository(), SendDiagnosticEvent(), RuntimeEnvironment.getApplication(), OrientationRepository())
        val scope = MainScope()
        // With the flag on, the created recoverer runs in the scope passed in; after the flag is
        // turned off, create returns null.
        assertSame(scope, factory.create("op", null, AndroidShowOptions(), scope)!!.scope)
        session.featureFlags = SessionRepository.FeatureFlags(false)
        assertNull(factory.create("op", null, AndroidShowOptions(), scope))
    }

    @Test
    fun dayStampPruningKeepsOnlyTodaysStamp() {
        val today = DayStamps.format(System.currentTimeMillis())
        val prefs = PrefsEditor().apply {
            // Key a keeps only today's stamp, key b, holding only an old stamp, is dropped
            // entirely, and n, which is not a stamp set, is left as it is.
            put(PrefKey("a"), setOf("2000-01-01", today))
            put(PrefKey("b"), setOf("2000-01-01"))
            put(PrefKey("n"), 3L)
        }
        IndexedFunction(3).invoke(prefs)
        // The count key is set to 1 after pruning.
        assertEquals(mapOf(PrefKey("a") to setOf(today), PrefKey("n") to 3L, DayStamps.countKey to 1L), prefs.map)
        // An editor holding only a count of 5 is expected to give null and end up empty; the outer
        // invoke then runs once more on that empty editor.
        IndexedFunction(3).invoke(PrefsEditor().also { it.put(DayStamps.countKey, 5L) }.also { assertNull(IndexedFunction(3).invoke(it)); assertTrue(it.map.isEmpty()) })
    }

    @Test
    fun randomIdRangeProjectionTextAndSmallProducers() {
        // Checked 100 times because the value is random; each one must be at least 65536.
        repeat(100) { assertTrue(IndexedFunction(5).invoke(null) as Int >= 65536) }
        assertTrue((IndexedFunction(10).invoke(KTypeProjection.covariant(typeOf<String>())) as String).startsWith("out java.lang.String"))
        assertEquals("*", IndexedFunction(10).invoke(KTypeProjection.STAR))
        // Numbers 13, 14 and 15 give a 36-character string, Unit after using a latch already at
        // zero, and text ending in the exception message.
        assertEquals(36, (IndexedInvoker(null, 13).invoke() as String).length)
        assertEquals(Unit, IndexedInvoker(latches.LatchHolder(CountDownLatch(0)), 14).invoke())
        assertTrue((IndexedInvoker(Exception("boom"), 15).invoke() as String).endsWith("boom"))
    }
}
