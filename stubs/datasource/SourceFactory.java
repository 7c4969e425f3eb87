// Stand-in for the media library's DataSource.Factory.
package datasource;

public interface SourceFactory {
    Source createDataSource();
}
