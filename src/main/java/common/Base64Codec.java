/*
 * Checks that an address is http or https, and Base64-encodes cache parameters.
 */
package common;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Base64;

import params.CacheParams;

public final class Base64Codec {
    /** True for an http or https address that parses. */
    public static boolean isValidUrl(String url) {
        try {
            // An unknown scheme throws MalformedURLException and gives false; an ftp address
            // parses but still gives false.
            String protocol = new URL(url).getProtocol();
            return "http".equals(protocol) || "https".equals(protocol);
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public static String encode(CacheParams params) {
        // Uses the standard alphabet with padding and no line breaks.
        return Base64.getEncoder().encodeToString(params.bytes);
    }
}
