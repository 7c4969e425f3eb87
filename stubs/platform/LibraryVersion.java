// Stand-in for Firebase's library version.
package platform;

/**
 * Just a name and a version.
 */
public class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}

