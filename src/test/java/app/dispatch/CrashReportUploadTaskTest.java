/*
 * Tests the crash report upload run through TaskDispatcher case 8 against a fake HTTP client. The
 * reporter is built over a TracerContext whose config carries the token and a disabled flag, and
 * its requests reach the fake Server, which records each request and answers with a chosen status.
 * The tests check the multipart part names and their order, what happens to stored drop records
 * after a failed and after a successful upload, and that a disabled config stops all sending.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ads.dispatch.MultiRoleHolder;
import collections.RingBuffer;
import crashreport.CrashReporter;
import drops.DropStore;
import drops.SendingState;
import drops.UnloadedState;
import logging.ResponseLogger;
import multipart.ByteBody;
import multipart.HttpClient;
import multipart.HttpResponse;
import multipart.MultipartBody;
import multipart.MultipartBuilder;
import sources.ClientHolder;
import tracerconfig.TracerConfig;
import tracercore.LibraryInfo;
import tracercore.TracerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashReportUploadTaskTest {
    /** Answers each upload with the given status and keeps the request. */
    static final class Server extends HttpClient {
        /**
         * Status returned for every request; each test sets it before running the upload.
         */
        int code;
        /**
         * The last request received, null until an upload is attempted.
         */
        MultiRoleHolder request;

        @Override
        public HttpResponse execute(MultiRoleHolder request) {
            this.request = request;
            return new HttpResponse(code, "", new ByteBody("text/plain", new byte[0]));
        }

        /**
         * Reads the part names from the recorded request's multipart body, keeping their order.
         */
        List<String> partNames() {
            List<String> names = new ArrayList<>();
            for (MultipartBuilder.Part part : ((MultipartBody) request.tertiary).parts) names.add(part.name);
            return names;
        }
    }

    /**
     * Builds a reporter whose uploads end at the given server; the disabled flag is passed into
     * the tracer config.
     */
    static CrashReporter reporter(Server server, boolean disabled) {
        Context context = RuntimeEnvironment.getApplication();
        TracerContext tracer = new TracerContext(context, new TracerConfig("libtoken", disabled), new LibraryInfo("lib", "1.0", "uuid", "prod"));
        return new CrashReporter(tracer, new MultiRoleHolder(0, tracer, new ClientHolder(server), new ResponseLogger()));
    }

    @Test
    public void reportWithLogsAndDropsIsUploadedAndAFailedUploadRestoresTheDrops() throws Exception {
        Server server = new Server();
        CrashReporter reporter = reporter(server, false);
        // A tag, a log line and one stored drop record are seeded so the report gets logs and
        // drops parts.
        reporter.tracer.tags.entries.put("env", "prod");
        ((RingBuffer) reporter.logBuffer.value).add("a log line");
        DropStore drops = (DropStore) reporter.tracer.drops.lazy.getValue();
        Files.write(drops.file.toPath(), "[{\"event\":\"crash\",\"reason\":\"limit\",\"count\":2}]".getBytes());

        // A 500 answer counts as a failed upload: the drops are expected back in the unloaded
        // state, with their file kept on disk.
        server.code = 500;
        new TaskDispatcher(8, reporter, new IllegalStateException("boom")).run();
        assertEquals("[type, format, severity, stackTrace, uploadBean, logs, drops]", server.partNames().toString());
        // The request target is expected to carry the configured token libtoken as its crashToken
        // parameter.
        assertTrue(((String) server.request.secondary).startsWith("https://sdk-api.apptracer.ru/api/crash/upload?crashToken=libtoken"));
        assertTrue(drops.state instanceof UnloadedState);
        assertTrue(drops.file.exists());

        // A 200 answer leaves the drops in the sending state and deletes their file.
        server.code = 200;
        new TaskDispatcher(8, reporter, new IllegalStateException("boom")).run();
        assertTrue(server.partNames().contains("drops"));
        assertTrue(drops.state instanceof SendingState);
        assertFalse(drops.file.exists());
    }

    @Test
    public void disabledConfigSendsNothingAndDisablesTheReporter() {
        Server server = new Server();
        CrashReporter reporter = reporter(server, true);
        // With the disabled flag set, no request is made and both the reporter and its tracer end
        // up disabled.
        new TaskDispatcher(8, reporter, new RuntimeException()).run();
        assertNull(server.request);
        assertTrue(reporter.disabled);
        assertTrue(reporter.tracer.disabled);
    }
}
