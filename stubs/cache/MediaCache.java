// Stand-in for the media library's cache.
package cache;

public class MediaCache {
}
