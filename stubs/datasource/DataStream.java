// Stand-in for the media player library's data stream.
package datasource;

public class DataStream {
}
