// Stand-in for the ad SDK's holder of an ad's process callback (process.AdProcessHolder).
package process;

public interface AdProcessHolder {
}
