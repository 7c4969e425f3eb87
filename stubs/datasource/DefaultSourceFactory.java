// Stand-in for the media library's default data source factory (file/asset/http sources).
package datasource;

public class DefaultSourceFactory implements SourceFactory {
    @Override
    public Source createDataSource() {
        return new Source() {
        };
    }
}
