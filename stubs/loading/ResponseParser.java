// Stand-in for the media player library's loader response parser.
package loading;

public interface ResponseParser {
    Object parse(android.net.Uri uri, datasource.DataStream stream) throws java.io.IOException;
}
