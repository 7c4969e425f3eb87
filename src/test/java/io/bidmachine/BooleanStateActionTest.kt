/*
 * Runs BooleanStateAction with variants 0 to 4. Variant 0 returns the flag from get and 1 returns
 * the Int 1. Variants 2 and 3 pass the flag to a PlayerListener's shuffle and skip-silence
 * callbacks, and 4 passes it to a PlayerEventListener's skip-silence callback. The heard list
 * shows which callback each variant reached, in call order.
 */
package io.bidmachine

import org.junit.Assert.assertEquals
import org.junit.Test
import player.PlayerListener

class BooleanStateActionTest {
    @Test
    fun flagSupplierAndPlayerShuffleAndSkipSilenceEvents() {
        assertEquals(true, BooleanStateAction(true, 0).get())
        assertEquals(1, BooleanStateAction(true, 1).get())
        val heard = mutableListOf<String>()
        val listener = object : PlayerListener {
            override fun onShuffleModeEnabledChanged(enabled: Boolean) { heard.add("shuffle $enabled") }
            override fun onSkipSilenceEnabledChanged(enabled: Boolean) { heard.add("silence $enabled") }
        }
        BooleanStateAction(true, 2).invoke(listener)
        BooleanStateAction(false, 3).invoke(listener)
        BooleanStateAction(true, 4).invoke(object : playback.PlayerEventListener {
            override fun onSkipSilenceEnabledChanged(enabled: Boolean) { heard.add("event $enabled") }
        })
        assertEquals(listOf("shuffle true", "silence false", "event true"), heard)
    }
}
