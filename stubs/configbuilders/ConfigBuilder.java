// Stand-in for an HTTP client's config builder.
package configbuilders;

public class ConfigBuilder {
    public clientconfig.ClientSettings settings;
}
