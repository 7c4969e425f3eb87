/*
 * Subclasses supply parse, which turns the raw reply into the object passed to callback. The
 * caller sets callback and cancelCallback, then calls request, which starts a new thread that runs
 * send. send writes body, checks the status, reads the reply and parses it. Any exception along
 * the way goes to cancelCallback instead, so at most one of the two callbacks fires for each
 * request. Both callbacks run on the worker thread, not on the caller's thread.
 */
package util;

import common.FailureCallback;
import common.SuccessCallback;
import core.AdErrorInfo;
import network.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** One POST of a body to a URL on a worker thread; the reply is parsed and handed to the callbacks. */
public abstract class NetworkRequest {

    public final String url;
    public final byte[] body;
    public final int timeoutMs;
    public SuccessCallback callback;
    public FailureCallback cancelCallback;

    protected NetworkRequest(String url, byte[] body, int timeoutMs) {
        this.url = url;
        this.body = body;
        this.timeoutMs = timeoutMs;
    }

    protected abstract Object parse(byte[] response) throws Exception;

    public void setCallback(SuccessCallback callback) {
        this.callback = callback;
    }

    public void setCancelCallback(FailureCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void request(RequestOptions options) {
        new Thread(this::send, "NetworkRequest").start();
    }

    private void send() {
        Object result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Integer division keeps only the status class: 204 gives 2 and passes, while 304
            // gives 3 and fails.
            if (code / 100 != 2) {
                throw new Exception("HTTP " + code);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop; each chunk holds up to
                // 4096 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
            }
            result = parse(reply.toByteArray());
        } catch (Exception e) {
            if (cancelCallback != null) {
                // An exception without a message is reported as the text "null".
                cancelCallback.onError(AdErrorInfo.internal(String.valueOf(e.getMessage())));
            }
            // Returning here skips the success callback, even when callback is set.
            return;
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
