/*
 * Checks that a session repository assigns each entry to one session only. An entry already held
 * by another session is skipped when a later call offers it again. processEntries returns the same
 * session object for a repeated id, and resolve finds the session holding an entry.
 */
package app.ads.internal

import adsession.AdSession
import entries.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AdSessionStoreTest {
    @Test
    fun entriesGoIntoTheirSessionUnlessAnotherSessionHoldsThem() = runBlocking {
        val repository = AdSessionRepository(Dispatchers.IO)
        val (a, b, c, d) = listOf("a", "b", "c", "d").map { Entry(it, it.length) }
        val first = repository.processEntries("s1", 0, listOf(a, b)) as AdSession
        // b is already in s1, so s2 keeps only c.
        val second = repository.processEntries("s2", 0, listOf(b, c)) as AdSession
        assertSame(first, repository.processEntries("s1", 1, listOf(c, d)))
        // c is skipped because s2 holds it, and d lands at index 1, the number passed with that
        // call, giving a, d, b.
        assertEquals(listOf(a, d, b), first.entries)
        assertEquals(listOf(c), second.entries)
        assertSame(second, repository.resolve(c))
    }
}
