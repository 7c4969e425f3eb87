// Stand-in for Play Games' client options.
package gamesoptions;

public class ClientOptions {
    public ClientOptions(com.google.android.gms.internal.ads.u5_2 builder) {
    }
}
