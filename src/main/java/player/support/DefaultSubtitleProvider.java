/*
 * Gathers several unrelated callbacks in one class. It picks subtitle support and parsers by MIME
 * type, and it sets the retry policy for load errors. It also holds HTTP helpers for filtering
 * headers and reading a UTF-8 response body, strips the body from a MeasurementLogger, builds a
 * line Path and picks an interpolator. The extractor callbacks do nothing or hand back fresh
 * outputs. The only state is kind, which only createInterpolator reads.
 */
package player.support;

import android.animation.TimeInterpolator;
import android.graphics.Path;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import animation.InterpolatorFactory;

import app.core.SwitchableHolder;

import bitmapsubs.BitmapSubtitleParser;

import com.explorestack.protobuf.c5_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import datasource.CleartextNotPermittedException;
import datasource.DataSourceException;
import datasource.InvalidResponseCodeException;

import dvb.DvbParser;

import logging.ErrorReporter;

import extraction.OutputSink;
import extraction.PlaceholderTrackOutput;
import extraction.SeekInfo;
import extraction.TimestampMapper;
import extraction.TrackOutput;

import extractor.ConnectionReader;
import extractor.DiscardingSampleOutput;
import extractor.Mp4VttParser;
import extractor.SampleOutput;
import extractor.SeekMap;
import extractor.TrackSink;

import io.bidmachine.media3.common.Format;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import loaderror.LoadErrorInfo;

import network.MeasurementLogger;
import network.MeasurementLoggerBuilder;

import parsing.ParserException;

import retry.FallbackOptions;
import retry.FallbackSelection;
import retry.UnexpectedLoaderException;

import ssa.SsaParser;

import subrip.SubripParser;

import subtitles.ParserFactory;
import subtitles.SubtitleParser;

import text.Strings;

import ttml.TtmlParser;

import tx3g.Tx3gParser;

public class DefaultSubtitleProvider implements InterpolatorFactory, TimestampMapper, OutputSink, ParserFactory, c5_2, SuccessContinuation, ConnectionReader, TrackSink {

    /**
     * Set once in the constructor: 5 selects an accelerate-decelerate interpolator, and any other
     * value selects a linear one.
     */
    public final int kind;

    public DefaultSubtitleProvider(final int kind) { this.kind = kind; }

    /**
     * Returns the same instance, or null, when there is no body; otherwise returns a rebuilt copy
     * whose body is null.
     */
    public static MeasurementLogger clearBody(MeasurementLogger logger) {
        if ((logger == null ? null : logger.body) != null) {
            final MeasurementLoggerBuilder builder = logger.newBuilder();
            builder.body = null;
            logger = builder.build();
        }
        return logger;
    }

    /**
     * Only the listed HTTP status codes get a fallback. Type 1 is chosen for 300000 ms (5 min) if
     * available, else type 2 for 60000 ms (1 min). Anything else yields null.
     */
    public static FallbackSelection getRetryFallback(FallbackOptions options, LoadErrorInfo errorInfo) {
        IOException error = errorInfo.exception;
        // Only a direct InvalidResponseCodeException counts, because the cause chain is not
        // searched here, so any other exception yields null.
        if (error instanceof InvalidResponseCodeException) {
            int responseCode = ((InvalidResponseCodeException) error).responseCode;
            if ((responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503)) {
                // Type 1 is checked first, so it wins when both types are available.
                if (options.isFallbackAvailable(1)) return new FallbackSelection(1, 300000L);
                if (options.isFallbackAvailable(2)) return new FallbackSelection(2, 60000L);
            }
        }

        return null;
    }

    public static long getRetryDelayMs(LoadErrorInfo trigger) {
        IOException error = trigger.exception;
        // This sentinel is returned unchanged for the four excluded exception types and for any
        // cause with reason 2008.
        long res = -9223372036854775807L;  //0x8000000000000001L
        if (!(error instanceof ParserException) && !(error instanceof FileNotFoundException) && !(error instanceof CleartextNotPermittedException) && !(error instanceof UnexpectedLoaderException)) {
            // Walks the whole cause chain, starting with the error itself, so a wrapped
            // DataSourceException is also found.
            for (Throwable cause = error; cause != null; cause = cause.getCause()) {
                if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) return res;
            }

            // Delay grows by 1000 ms for each earlier failure and is capped at 5000: errorCount 1
            // gives 0, 3 gives 2000, and 7 gives 6000, which is capped to 5000.
            res = Math.min((trigger.errorCount - 1) * 1000, 5000);
        }

        return res;
    }

    /**
     * Each call returns a new Path holding a single straight segment from (x1, y1) to (x2, y2).
     */
    public static Path createLinePath(final float x1, final float y1, final float x2, final float y2) {
        final Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * The check ignores case, so "keep-alive" is also rejected; a null name matches nothing and
     * returns true.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    @Override
    public void onChanged(SeekInfo seekInfo) {
    }

    @Override
    public boolean supportsFormat(final Format format) {
        // Exact match against the nine types that getSupportLevel and createDecoder also switch
        // on; Objects.equals makes a null MIME type return false.
        return Objects.equals(format.sampleMimeType, "text/x-ssa")
               || Objects.equals(format.sampleMimeType, "text/vtt")
               || Objects.equals(format.sampleMimeType, "application/x-mp4-vtt")
               || Objects.equals(format.sampleMimeType, "application/x-subrip")
               || Objects.equals(format.sampleMimeType, "application/x-quicktime-tx3g")
               || Objects.equals(format.sampleMimeType, "application/pgs")
               || Objects.equals(format.sampleMimeType, "application/vobsub")
               || Objects.equals(format.sampleMimeType, "application/dvbsubs")
               || Objects.equals(format.sampleMimeType, "application/ttml+xml");
    }

    @Override
    public void endTracks() {
    }

    @Override
    public SampleOutput track(int id, int type) {
        // Every call hands back a new discarding output, so no track's samples are kept.
        return new DiscardingSampleOutput();
    }

    @Override
    public TrackOutput createPlaceholderTrack(int id, int type) {
        // A new placeholder is created for each call rather than shared.
        return new PlaceholderTrackOutput();
    }

    @Override
    public void onSeekMapReady(SeekMap seekMap) {
    }

    @Override
    public long adjustTimeUs(final long timeUs) {
        // Identity mapping: timestamps pass through unadjusted.
        return timeUs;
    }

    @Override
    public int getSupportLevel(final Format format) {
        // Returns 2 for mp4-vtt, tx3g, pgs, vobsub and dvbsubs, and 1 for vtt, ssa, subrip and
        // ttml.
        String mime = format.sampleMimeType;
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (mime != null) {
            switch (mime) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        // Reached for a null or unlisted type; the type is reported and 0 is returned.
        ErrorReporter.report(Strings.concat("Unsupported MIME type: ", mime));
        return 0;
    }

    @Override
    public SubtitleParser createDecoder(final Format format) {
        // Same null guard as getSupportLevel, so a missing MIME type falls through to the report.
        if (format.sampleMimeType != null) {
            switch (format.sampleMimeType) {
                case "application/x-mp4-vtt":
                    return new Mp4VttParser(1);
                case "application/x-quicktime-tx3g":
                    // The tx3g, ssa, vobsub and dvbsubs parsers receive the format's
                    // initializationData; the others are built without it.
                    return new Tx3gParser(format.initializationData);
                case "application/ttml+xml":
                    return new TtmlParser();
                case "application/x-subrip":
                    return new SubripParser();
                case "text/vtt":
                    return new SwitchableHolder();
                case "text/x-ssa":
                    return new SsaParser(format.initializationData);
                case "application/pgs":
                    // pgs and vobsub share the parser class, but only vobsub passes initialization
                    // data.
                    return new BitmapSubtitleParser();
                case "application/vobsub":
                    return new BitmapSubtitleParser(format.initializationData);
                case "application/dvbsubs":
                    return new DvbParser(format.initializationData);
            }
        }
        // Callers must handle a null parser for any type outside the nine.
        ErrorReporter.report(Strings.concat("Unsupported MIME type: ", format.sampleMimeType));
        return null;
    }

    private void resetState() {
    }

    private void releaseResources() {
    }

    @Override
    public Task then(Object value) {
        // The cast throws ClassCastException unless the value is null or a Void; otherwise the
        // value is ignored.
        Void result = (Void) value;
        // The returned task is already complete, with TRUE as its result.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public TimeInterpolator createInterpolator() {
        // Only kind 5 differs; every other value falls to the linear default.
        switch (kind) {
            case 5:
                return new AccelerateDecelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }

    /**
     * Status 7 maps to 6; every other status, including 6 itself, maps to 3.
     */
    public int mapStatusCode(int status) { return status == 7 ? 6 : 3; }

    public String readResponseBody(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        ByteArrayOutputStream stream = null;

        // If getInputStream throws, both locals are still null, so the finally block skips their
        // cleanup and the exception propagates.
        try {
            inputStream = connection.getInputStream();
            stream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int read;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((read = inputStream.read(buffer)) != -1) {
                stream.write(buffer, 0, read);
            }

            // The whole body is buffered before decoding, so a multi-byte UTF-8 character split
            // across two chunks still decodes correctly.
            return new String(stream.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // streams are closed quietly; a failure while closing is ignored
            if (stream != null) {
                try {
                    stream.flush();
                } catch (Throwable ignored) {
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
            // The input stream is closed even when reading failed partway, but the connection
            // itself is not disconnected here.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
