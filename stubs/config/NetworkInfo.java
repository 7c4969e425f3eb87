// Stand-in for the BidMachine SDK's network description (its name).
package config;

public final class NetworkInfo {

    public final String name;

    public NetworkInfo(String name) {
        this.name = name;
    }
}
