// Stand-in for the ad SDK's empty default value (defaults.DefaultValue).
package defaults;

public final class DefaultValue {
}
