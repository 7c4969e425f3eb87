package util;

import creative.ResourceRequest;

public final class MapUtils {
    /** A request for the URL, or null when there is none. */
    public static ResourceRequest toRequest(String url) {
        return url == null || url.trim().isEmpty() ? null : new ResourceRequest(url);
    }
}
