// Stand-in for the ad SDK's result value.
package common;

public class Result {
}
