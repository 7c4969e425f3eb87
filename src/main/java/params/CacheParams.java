package params;

/** Cache parameters collected for a request, in their wire form. */
public final class CacheParams {
    public final byte[] bytes;

    public CacheParams(byte[] bytes) {
        this.bytes = bytes;
    }
}
