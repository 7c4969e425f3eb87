package requests;

import ads.dispatch.DispatcherProvider;

import common.LoadError;

import kotlinx.coroutines.CoroutineScope;

/** Takes a load's outcome on the main dispatcher and keeps it: the body, or the error. */
public class LoadCallback {
    public final DispatcherProvider dispatchers;
    public final CoroutineScope scope;
    public final LoadError defaultError;
    public String body;
    public LoadError error;

    public LoadCallback(DispatcherProvider dispatchers, CoroutineScope scope, LoadError defaultError) {
        this.dispatchers = dispatchers;
        this.scope = scope;
        this.defaultError = defaultError;
    }

    public void onSuccess(String body) {
        this.body = body;
    }

    public void onError(LoadError error) {
        this.error = error;
    }
}
