// Stand-in for the sessions SDK's default configs (pa.ConfigDefaults).
package pa;

public class ConfigDefaults {
    public static final Object fallback = new ConfigDefaults();
}
