/*
 * Checks DefaultSubtitleProvider's static retry rules: how long to wait before retrying a load
 * error, and which fallback, if any, a failing HTTP status gets.
 */
package player.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import datasource.DataSourceException;
import datasource.InvalidResponseCodeException;
import java.io.IOException;
import loaderror.LoadErrorInfo;
import org.junit.Test;
import parsing.ParserException;
import retry.FallbackOptions;
import retry.FallbackSelection;

public class LoadErrorRetryPolicyTest {
    /**
     * Long.MIN_VALUE + 1 is media3's C.TIME_UNSET value; here it marks an error that gets no retry
     * delay.
     */
    static final long UNSET = Long.MIN_VALUE + 1;

    @Test
    public void retryDelayGrowsPerErrorUpToFiveSecondsAndFatalErrorsGetNone() {
        IOException io = new IOException();
        // The expected delays fit min((errorCount - 1) × 1000, 5000): count 1 gives 0, 3 gives
        // 2000, and 9 gives 8000, capped to 5000.
        assertEquals(0, DefaultSubtitleProvider.getRetryDelayMs(new LoadErrorInfo(io, 1)));
        assertEquals(2000, DefaultSubtitleProvider.getRetryDelayMs(new LoadErrorInfo(io, 3)));
        assertEquals(5000, DefaultSubtitleProvider.getRetryDelayMs(new LoadErrorInfo(io, 9)));
        assertEquals(UNSET, DefaultSubtitleProvider.getRetryDelayMs(new LoadErrorInfo(new ParserException(), 1)));
        // The DataSourceException is only the IOException's cause, so it must be found through the
        // cause for the error to get no delay.
        IOException wrapped = new IOException(new DataSourceException(2008));
        assertEquals(UNSET, DefaultSubtitleProvider.getRetryDelayMs(new LoadErrorInfo(wrapped, 1)));
    }

    @Test
    public void listedStatusCodesFallBackToAnotherLocationElseAnotherTrack() {
        LoadErrorInfo notFound = new LoadErrorInfo(new InvalidResponseCodeException(404), 1);
        // Only the first and third option values change: two of the first give a location fallback
        // (type 1) excluded for 300000 ms, five minutes; one of the first and two of the third
        // give a track fallback (type 2) for 60000 ms, one minute; one of each gives none.
        FallbackSelection location = DefaultSubtitleProvider.getRetryFallback(new FallbackOptions(2, 0, 2, 0), notFound);
        assertEquals(1, location.type);
        assertEquals(300000L, location.exclusionDurationMs);
        FallbackSelection track = DefaultSubtitleProvider.getRetryFallback(new FallbackOptions(1, 0, 2, 0), notFound);
        assertEquals(2, track.type);
        assertEquals(60000L, track.exclusionDurationMs);
        assertNull(DefaultSubtitleProvider.getRetryFallback(new FallbackOptions(1, 0, 1, 0), notFound));
        // 400 is not among the status codes that get a fallback, even with the options that gave
        // 404 a location fallback.
        LoadErrorInfo badRequest = new LoadErrorInfo(new InvalidResponseCodeException(400), 1);
        assertNull(DefaultSubtitleProvider.getRetryFallback(new FallbackOptions(2, 0, 2, 0), badRequest));
    }
}
