// Stand-in for the crash tracer's library info.
package tracercore;

public class LibraryInfo {
    public final String packageName, versionName, buildUuid, environment;

    public LibraryInfo(String packageName, String versionName, String buildUuid, String environment) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.buildUuid = buildUuid;
        this.environment = environment;
    }
}
