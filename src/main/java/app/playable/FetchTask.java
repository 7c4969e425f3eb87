/*
 * Runs one of two jobs chosen by the constructor used: kind 0 performs an HTTP GET for an
 * HttpLoader and routes the outcome to its notifySuccess or notifyFailure, and kind 1 calls load
 * on the stored object as an EventControl. Both paths catch every Throwable, so execute does not
 * throw from these jobs.
 */
package app.playable;

import ads.dispatch.EventControl;

import common.LoadError;

import consent.ConsentIntentFactory;

import debug.DebugLog;

import io.bidmachine.z1_2;

import java.net.HttpURLConnection;

import player.support.DefaultSubtitleProvider;

import threading.GuardedTask;

import ads.view.AdView;

public final class FetchTask  extends GuardedTask {
	
	public final Object payload;
	public final int kind;
	
	public FetchTask(AdView adView) {
        super(0);
        this.kind = 1;
        this.payload = adView;
    }
	
	public FetchTask( HttpLoader loader) {
        super(0);
        this.kind = 0;
        this.payload = loader;
    }

	@Override
	public final void execute() {
		switch ( kind) {
            case 0:
                HttpLoader httpLoader = (HttpLoader) payload;
            HttpURLConnection connection = null;
            try {
                // The URL combines the loader's baseUrl and cookies; openConnection has already
                // sent the request and followed any accepted redirects.
                connection = httpLoader.openConnection(ConsentIntentFactory.buildUrl(httpLoader.baseUrl, httpLoader.cookies));
                int responseCode = connection.getResponseCode();
                // A 200 with no parser and a 204 both call notifySuccess(null), which the loader
                // turns into its callback's default error rather than a body; a parser exception
                // becomes a LoadError.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    DefaultSubtitleProvider parser = httpLoader.parser;
                    if (parser != null) {
                        try {
                            httpLoader.notifySuccess(parser.readResponseBody(connection));
                        } catch (Throwable throwable) {
                            httpLoader.notifyFailure(new LoadError(throwable));
                        }
                    } else {
                        httpLoader.notifySuccess(null);
                    }
                } else if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    httpLoader.notifySuccess(null);
                } else {
                    // Any other code, for example 404, fails with the code and the server's
                    // response message in the error text.
                    httpLoader.notifyFailure( new LoadError("Server response code - " + responseCode + " " + connection.getResponseMessage()));
                }
            } catch (Throwable throwable) {
                httpLoader.notifyFailure(new LoadError(throwable));
            } finally {
                // Runs on success and failure alike, including when openConnection threw and
                // connection is still null.
                z1_2.i(connection);
            }
			break;
			
			default:
                try {
                    ((EventControl) payload).load();
                } catch (Throwable throwable) {
                    DebugLog.report(throwable);
                }
                break;
			
			}
		}
	}
