// Stand-in for Firebase's deferred provider: EMPTY until a provider is installed; a handler waits for it.
package providers;

import com.google.firebase.inject.Provider;
import deferred.ProviderHandler;

public class DeferredProvider {
    public static final Provider EMPTY = () -> null;
    public Provider delegate = EMPTY;
    public ProviderHandler handler;

    public DeferredProvider(ProviderHandler handler) {
        this.handler = handler;
    }
}
