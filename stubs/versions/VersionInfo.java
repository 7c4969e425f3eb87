// Stand-in for the BidMachine SDK's version info.
package versions;

public class VersionInfo {
}

