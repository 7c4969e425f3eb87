// Stand-in for Play Games' client options.
package gamesoptions;

public class ClientOptions {
    public static final ClientOptions DEFAULT = new ClientOptions(new com.google.android.gms.internal.ads.u5_2());

    public ClientOptions(com.google.android.gms.internal.ads.u5_2 builder) {
    }
}
