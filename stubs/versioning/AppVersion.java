// Stand-in for the ad SDK's app version record (versioning.AppVersion).
package versioning;

public final class AppVersion {
    public final String name;
    public final long code;

    public AppVersion(String name, long code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return name + " (" + code + ")";
    }
}
