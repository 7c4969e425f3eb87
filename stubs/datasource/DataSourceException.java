// Stand-in for the media player's data source error with its reason code.
package datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }
}
