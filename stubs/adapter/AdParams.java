// Stand-in for the ad SDK's network ad parameters (passed through only).
package adapter;

public class AdParams {
}
