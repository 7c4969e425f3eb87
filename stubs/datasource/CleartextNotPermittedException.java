// Stand-in for the media player's cleartext-refused error.
package datasource;

public final class CleartextNotPermittedException extends DataSourceException {
    public CleartextNotPermittedException() {
        super(2007);
    }
}
