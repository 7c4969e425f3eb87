/*
 * Robolectric tests for several media helpers, each built through SwitchableHolder with different
 * constructor arguments: WebVTT cue and style parsing, a transport-stream section reader that
 * registers program map readers, codec adapter factories, HLS playlist parser wrapping, media
 * source event forwarding, bitmap colour averaging and an atomic file writer. Each test builds the
 * helper directly, feeds it fixed input and checks the results, so every expectation here pins the
 * current behaviour of those helpers.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Pair
import codec.CodecConfig
import codecs.CodecDescriptor
import codecs.CodecExtras
import com.google.android.gms.internal.ads.go0
import com.google.android.gms.internal.ads.z22
import com.google.android.gms.internal.consent_sdk.y_2
import cues.CueList
import datasource.DataStream
import graphics.MultiAdapter
import graphics.SamplingConfig
import hls.MediaPlaylist
import hls.MultivariantPlaylist
import hls.PlaylistParserFactory
import io.bidmachine.media3.common.b_2
import loading.ResponseParser
import mediaerrors.ParserFailure
import mediautil.ParsableBytes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.MediaSourceHolder
import playlist.Playlist
import pmt.PmtReader
import source.LoadInfo
import source.MediaPeriodKey
import source.MediaSourceListener
import subtitleparsing.OutputOptions
import ts.SectionReader
import ts.TsExtractor
import webvtt.CssStyle
import webvtt.CueEntry
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MediaHelpersTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards; the atomic-write test
     * keeps all its files inside it.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Prepends two junk bytes and passes offset 2 with the reduced length, so a parser that
     * ignored the offset would meet "xx" before the header and fail; single() requires exactly one
     * CueList to be emitted for the whole input.
     */
    private fun parseVtt(text: String): List<*> {
        val out = ArrayList<Any>()
        val bytes = ("xx" + text).toByteArray()
        SwitchableHolder().parseCues(bytes, 2, bytes.size - 2, OutputOptions()) { out.add(it) }
        return (out.single() as CueList).cues
    }

    @Test
    fun webvttCuesWithIdsAndStyles() {
        // The STYLE block, the skipped NOTE block and the cue with the identifier intro cover the
        // block kinds; the second cue uses the short mm:ss.ttt form and carries a setting after
        // its end time.
        val cues = parseVtt(
            "WEBVTT\n\nSTYLE\n::cue(#intro.red) { color: #ff0000; font-size: 50%; }\n\nNOTE skipped\n\n" +
                "intro\n00:00:01.000 --> 00:00:02.500\nHello\nworld\n\n00:01.000 --> 00:03.000 align:start\nSecond\n"
        )
        val first = cues[0] as CueEntry
        // Times are in microseconds, so 00:00:01.000 becomes 1_000_000 and 00:00:02.500 becomes
        // 2_500_000, and the two payload lines stay joined by a newline; the styles come from the
        // parsed cue itself, so only the other fields are compared here.
        assertEquals(CueEntry("intro", 1_000_000, 2_500_000, "Hello\nworld", first.styles), first)
        assertEquals("Second", (cues[1] as CueEntry).text)
        val style = first.styles.single() as CssStyle
        // The selector #intro.red splits into target id intro and class set {red}, #ff0000 maps to
        // Color.RED, and 50% yields size 50 with unit code 3.
        assertEquals(listOf("intro", setOf("red"), Color.RED, 3, 50f), listOf(style.targetId, style.targetClasses, style.fontColor, style.fontSizeUnit, style.fontSize))
    }

    /**
     * A STYLE block that comes after the first cue must make the parser throw ParserFailure.
     */
    @Test(expected = ParserFailure::class)
    fun webvttStyleAfterACueIsMalformed() {
        parseVtt("WEBVTT\n\n00:01.000 --> 00:02.000\nA\n\nSTYLE\n::cue { color: red }\n")
    }

    @Test(expected = IllegalArgumentException::class)
    fun webvttNeedsItsHeader() {
        // Input without the WEBVTT header is rejected with IllegalArgumentException rather than
        // ParserFailure.
        parseVtt("SRT\n\n")
    }

    @Test
    fun patRegistersEachProgramMapOnce() {
        val extractor = TsExtractor(1)
        // A placeholder under pid 0 lets the test check that consuming the section removes that
        // entry.
        extractor.readers.put(0, "pat")
        val pat = SwitchableHolder(extractor)
        val section = byteArrayOf(0, 0xB0.toByte(), 17, 0, 1, 0xC1.toByte(), 0, 0, 0, 0, 0xE0.toByte(), 0x10, 0, 1, 0xE1.toByte(), 0, 0, 2, 0xE1.toByte(), 0)
        val data = ParsableBytes()
        data.reset(section, section.size)
        pat.consume(data)
        assertEquals(1, extractor.remainingPmtCount)
        assertEquals(0x100, ((extractor.readers.get(0x100) as SectionReader).reader as PmtReader).pid)
        assertNull(extractor.readers.get(0))
        assertNull(extractor.readers.get(0x10))
    }

    @Test
    fun codecAdapterFactoriesPickTheQueueingOnSdk35() {
        val factory = SwitchableHolder(1)
        // Only the sample MIME type is set on the format; the decoder name and its boolean flag go
        // into the descriptor.
        val format = b_2().apply { sampleMimeType = "audio/mp4a-latm" }
        val adapter = factory.createAdapter(CodecConfig(CodecDescriptor("c2.android.aac.decoder", false), MediaFormat(), format, null, null))
        // The first factory method is expected to use the queueing enqueuer and report flags 4;
        // the second method, given the other descriptor, is expected to report flags 8.
        assertTrue(adapter.enqueuer is MultiAdapter)
        assertEquals(4, adapter.flags)
        val ads = factory.createCodecAdapter(y_2(CodecDescriptor("c2.android.avc.decoder", true), MediaFormat(), format, null, null, CodecExtras()))
        assertEquals(8, ads.flags)
    }

    @Test
    fun hlsParsersCarryTheStreamKeys() {
        val parsed = Playlist(emptyList<Any>())
        // A parser that returns the same playlist for any input, so the test can tell whether the
        // wrapper passes the result through or rebuilds it.
        val inner = ResponseParser { _, _ -> parsed }
        val factory = object : PlaylistParserFactory {
            override fun createPlaylistParser(multivariant: MultivariantPlaylist, previous: MediaPlaylist?) = inner
            override fun createMultivariantParser() = inner
        }
        val uri = Uri.parse("https://example.com/a.m3u8")
        // With stream key "0.1" the wrapped result carries that key list; with an empty key list
        // the multivariant parser's result is expected to be the inner parser's own instance.
        val withKeys = SwitchableHolder(29, factory, listOf("0.1")).createPlaylistParser(MultivariantPlaylist(), null)
        assertEquals(listOf("0.1"), (withKeys.parse(uri, DataStream()) as Playlist).streamKeys)
        assertSame(parsed, SwitchableHolder(29, factory, emptyList<Any>()).createMultivariantParser().parse(uri, DataStream()))
    }

    @Test
    fun mediaSourceEventsAreRemappedToTheirPeriod() {
        // Window indices are shifted by indexOffset 3, and the registered child key with number 7
        // decides which events get through.
        val holder = MediaSourceHolder("outer").apply { indexOffset = 3; periodIds.add(MediaPeriodKey("child", 7)) }
        val started = ArrayList<Pair<Int, MediaPeriodKey?>>()
        val events = go0()
        // Events are posted through a Handler on the main looper, so the listener sees them only
        // after the looper is idled below.
        events.k = EventExecutor(Handler(Looper.getMainLooper()))
        events.listener = object : MediaSourceListener {
            override fun onLoadStarted(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoad: z22) {
                started.add(Pair(windowIndex, periodKey))
            }
            override fun onLoadCompleted(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoad: z22) {}
            override fun onLoadCanceled(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoad: z22) {}
            override fun onLoadError(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoad: z22, error: IOException, wasCanceled: Boolean) {}
            override fun onFormatChanged(windowIndex: Int, periodKey: MediaPeriodKey?, mediaLoad: z22) {}
        }
        val forwarder = SwitchableHolder(0, holder, events)
        // Window 2 plus offset 3 gives the expected 5; the second event, numbered 8, has no
        // registered period and is expected to be dropped, which single() checks.
        forwarder.onLoadStarted(2, MediaPeriodKey("p", 7), LoadInfo(), z22())
        forwarder.onLoadStarted(2, MediaPeriodKey("p", 8), LoadInfo(), z22())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, started.single().first)
        // The forwarded period uid pairs the holder's uid "outer" with the event's "p".
        assertEquals(Pair.create("outer", "p"), started.single().second!!.periodUid)
    }

    @Test
    fun averageColourOfABitmapRegion() {
        val bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // Columns 0 and 1 are red and columns 2 and 3 blue, four pixels of each.
        bitmap.setPixels(IntArray(8) { if (it % 4 < 2) Color.RED else Color.BLUE }, 0, 4, 0, 0, 4, 2)
        // Green is the colour expected when the region covers no pixel of the bitmap.
        val sampler = SwitchableHolder(SamplingConfig(Color.GREEN, 1, 1f, 1f), graphics.PixelReader)
        // The rectangle reaches past both edges, but only the eight real pixels count, so four red
        // and four blue average to red 0.5, blue 0.5 at full alpha; the left half alone is pure
        // red, and a region wholly outside gives green.
        assertEquals(Color.argb(1f, 0.5f, 0f, 0.5f), sampler.averageColor(bitmap, Rect(-5, 0, 9, 2)))
        assertEquals(Color.RED, sampler.averageColor(bitmap, Rect(0, 0, 2, 2)))
        assertEquals(Color.GREEN, sampler.averageColor(bitmap, Rect(5, 5, 9, 9)))
    }

    @Test
    fun atomicWriteKeepsABackup() {
        val file = File(folder.root, "prefs.xml").apply { writeText("old") }
        // The first write moves the old content to prefs.xml.bak; the second write is expected to
        // leave that backup at "old" rather than replace it with "new", while the file itself
        // takes the latest content.
        SwitchableHolder(file).startWrite().use { it.write("new".toByteArray()) }
        assertEquals("old", File(folder.root, "prefs.xml.bak").readText())
        SwitchableHolder(file).startWrite().use { it.write("newer".toByteArray()) }
        assertEquals(listOf("old", "newer"), listOf(File(folder.root, "prefs.xml.bak").readText(), file.readText()))
        // The missing parent directories a/b are expected to be created, and closing without
        // writing still leaves the file in place.
        val nested = File(folder.root, "a/b/c.xml")
        SwitchableHolder(nested).startWrite().close()
        assertTrue(nested.exists())
    }
}
