// Stand-in for an HTTP body reader.
package extractor;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface ConnectionReader {
    String readResponseBody(HttpURLConnection connection) throws IOException;
}
