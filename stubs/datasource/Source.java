// Stand-in for the media library's DataSource.
package datasource;

public interface Source {
}
