// Stand-in for the crash tracer's config: the library token and whether the tracer is off.
package tracerconfig;

public class TracerConfig {
    private final String appToken;
    private final boolean disabled;

    public TracerConfig(String appToken, boolean disabled) {
        this.appToken = appToken;
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String appToken() {
        return appToken;
    }
}
