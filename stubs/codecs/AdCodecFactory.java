// Stand-in for the media player library's codec adapter factory (ads copy).
package codecs;

public interface AdCodecFactory {
    com.google.android.gms.internal.ads.p12 createCodecAdapter(com.google.android.gms.internal.consent_sdk.y_2 configuration) throws java.io.IOException;
}
