// Stand-in for the ad SDK's network registry: the core networks registered; no other network is started here.
package io.bidmachine;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NetworkRegistry {
    public static final Set<String> registered = new CopyOnWriteArraySet<>();

    public static void registerCoreNetworks() {
        registered.add("bidmachine");
    }

    public static void initializeNetworksAsync(Context context, Object listener) {
    }
}
