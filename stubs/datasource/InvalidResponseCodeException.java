// Stand-in for the media player's HTTP status error.
package datasource;

public final class InvalidResponseCodeException extends DataSourceException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode) {
        super(2004);
        this.responseCode = responseCode;
    }
}
