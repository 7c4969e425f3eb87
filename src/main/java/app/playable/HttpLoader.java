/*
 * Holds one GET request's target, headers, cookies, optional body parser and callback, and turns
 * results into callbacks. FetchTask drives it: openConnection sends the request and follows
 * redirects itself, then FetchTask reads the response and calls notifySuccess or notifyFailure.
 * Both notify methods launch a CallbackBlock on the callback's scope with its main dispatcher, and
 * do nothing when the callback is null.
 */
package app.playable;

import ads.dispatch.CallbackBlock;
import ads.dispatch.DispatcherProvider;

import android.text.TextUtils;

import common.Base64Codec;
import common.LoadError;

import config.LoaderConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import io.bidmachine.z1_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import observers.LoadObserver;

import player.support.DefaultSubtitleProvider;

import requests.LoadCallback;

public final class HttpLoader {
	
	public static final LoaderConfig CONFIG = new LoaderConfig();
	public LoadObserver listener;
	
	public FetchTask task;
	
	public final String baseUrl;
	public final HashMap headers;
	public final HashMap cookies;
	public final LoadCallback callback;
	public final DefaultSubtitleProvider parser;

	public HttpLoader(String baseUrl, HashMap headers, HashMap cookies, DefaultSubtitleProvider parser, LoadCallback callback) {
		this.baseUrl = baseUrl;
		this.parser = parser;
		this.headers = headers;
		this.cookies = cookies;
		this.callback = callback;
	}
	
	public final HttpURLConnection openConnection(String address) throws IOException {
     URL url = new URL(address);
     HttpURLConnection connection = null;
        try {
            
            // Automatic redirects and caching are turned off so every response, redirects
            // included, reaches the check below.
            connection = (HttpURLConnection) url.openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");
            
            // Headers must be a non-null map of String to String; a non-String key or value throws
            // ClassCastException, which the catch below handles by releasing the connection and
            // rethrowing.
            Iterator it = headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            
            // Redirects are followed manually, only to locations that pass the URL check
            int responseCode = connection.getResponseCode();
            if (responseCode == 301 || responseCode == 302 ||
                    responseCode == 303 || responseCode == 305 ||
                    responseCode == 307 || responseCode == 308) {
                String location = connection.getHeaderField("Location");
                // An accepted Location releases this connection and recurses, so the caller gets
                // the final hop; an empty or rejected Location returns the redirect response
                // itself, for example a 302 that FetchTask then reports as a failure.
                if (!TextUtils.isEmpty(location) && Base64Codec.isValidUrl(location)) {
                    z1_2.i(connection);
                    return openConnection(location);
                }
            }
            return connection;
        } catch (Throwable throwable) {
            // Releases the connection, which is still null if url.openConnection failed, before
            // rethrowing the original error.
            z1_2.i(connection);
            throw throwable;
        }
    }
	
	public final void notifySuccess(String body) {
        final LoadCallback loadCallback = callback;
        if (loadCallback != null) {
            DispatcherProvider dispatchers = loadCallback.dispatchers;
            CoroutineDispatcher dispatcher = dispatchers.main.getValue();
            // A null body, as sent for a 204 or when no parser is set, is delivered as the
            // callback's defaultError through the same block form notifyFailure uses, not as an
            // empty success.
            if (body != null) {
                BuildersKt.launch(loadCallback.scope, dispatcher, CoroutineStart.DEFAULT,
                        new CallbackBlock( loadCallback, body, null, 15, false));
            } else {
                CoroutineDispatcher fallbackDispatcher = dispatchers.main.getValue();
                LoadError defaultError = loadCallback.defaultError;
                BuildersKt.launch(loadCallback.scope, fallbackDispatcher, CoroutineStart.DEFAULT,
                        new CallbackBlock( loadCallback, defaultError, null, 14));
            }
        }
	}

	public final void notifyFailure(LoadError error) {
        final LoadCallback loadCallback = callback;
        if (loadCallback != null) {
            BuildersKt.launch(loadCallback.scope,
                    loadCallback.dispatchers.main.getValue(), CoroutineStart.DEFAULT,
                    new CallbackBlock(loadCallback, error, null, 14));
        }
	}
}
