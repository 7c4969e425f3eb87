// Stand-in for Firebase's deferred provider handler.
package deferred;

import com.google.firebase.inject.Provider;

public interface ProviderHandler {
    void handle(Provider provider);
}

