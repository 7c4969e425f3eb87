// Stand-in for the sessions SDK's default configs (sessions.ConfigDefaults).
package sessions;

public class ConfigDefaults {
    public static final Object fallback = new ConfigDefaults();
}
