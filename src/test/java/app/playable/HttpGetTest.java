/*
 * Runs HttpLoader through FetchTask against a local HttpServer and reads the outcome from
 * LoadCallback. The server echoes the query string and the X-Test header from /body, redirects
 * /moved to /body, sends other /moved paths to an ftp URL, answers /empty with 204 and any other
 * path with 404. get() builds each loader with one header and one query parameter. A second test
 * hands DefaultSubtitleProvider a stream whose first read returns zero bytes.
 */
package app.playable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.dispatch.DispatcherProvider;
import com.sun.net.httpserver.HttpServer;
import common.LoadError;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.support.DefaultSubtitleProvider;
import requests.LoadCallback;

@RunWith(RobolectricTestRunner.class)
public class HttpGetTest {
    HttpServer server;
    String base;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the bound port so that
        // redirect targets point back to this server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is the query and the X-Test header joined by a space, so a GET with q=1 and
            // header h reads "q=1 h".
            byte[] body = (exchange.getRequestURI().getQuery() + " " + exchange.getRequestHeaders().getFirst("X-Test")).getBytes(StandardCharsets.UTF_8);
            if (path.startsWith("/moved")) {
                // The redirect for /moved carries its own query, which replaces q=1 in the echoed
                // body. Other /moved paths get a non-HTTP target that is expected to come back as
                // an error, not be followed.
                exchange.getResponseHeaders().add("Location", path.equals("/moved") ? base + "/body?from=moved" : "ftp://127.0.0.1/body");
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(302, -1);
            } else if (path.equals("/body")) {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(path.equals("/empty") ? 204 : 404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    LoadCallback get(String path) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Test", "h");
        HashMap<String, String> query = new HashMap<>();
        query.put("q", "1");
        // The LoadError given here is the default error that the callback is expected to report
        // when the response has no content.
        LoadCallback callback = new LoadCallback(new DispatcherProvider(), GlobalScope.INSTANCE, new LoadError("no content"));
        // The assertions read the callback right after run() returns, so they rely on run()
        // finishing the request on this thread.
        new FetchTask(new HttpLoader(base + path, headers, query, new DefaultSubtitleProvider(0), callback)).run();
        return callback;
    }

    @Test
    public void getFollowsCheckedRedirectsAndReportsBodyNoContentAndFailures() {
        assertEquals("q=1 h", get("/body").body);
        assertEquals("from=moved h", get("/moved").body);
        LoadCallback empty = get("/empty");
        assertNull(empty.body);
        assertSame(empty.defaultError, empty.error);
        // The ftp redirect is reported as an error that carries the 302 code.
        assertTrue(get("/moved-away").error.getMessage().startsWith("Server response code - 302 "));
        assertEquals("Server response code - 404 Not Found", get("/missing").error.getMessage());
    }

    @Test
    public void bodyReadGoesOnPastAZeroByteRead() throws Exception {
        // The first read returns 0 without reaching end of stream, and the reader must keep
        // reading until -1 or the result would be empty.
        InputStream stream = new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8)) {
            boolean first = true;

            @Override
            public int read(byte[] buffer) {
                if (first) {
                    first = false;
                    return 0;
                }
                return super.read(buffer, 0, buffer.length);
            }
        };
        // Only getInputStream matters here. The other methods are stubbed so that no real
        // connection is made.
        HttpURLConnection connection = new HttpURLConnection(new URL(base)) {
            @Override
            public InputStream getInputStream() {
                return stream;
            }

            @Override
            public void disconnect() {}

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {}
        };
        assertEquals("abc", new DefaultSubtitleProvider(0).readResponseBody(connection));
    }
}
