// Stand-in for the BidMachine SDK's adapter version: major, minor and micro.
package versions;

public class AdVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public AdVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
