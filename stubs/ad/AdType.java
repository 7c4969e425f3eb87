// Stand-in for the VAST SDK's ad types.
package ad;

public enum AdType {
    VIDEO, REWARDED
}
