// Stand-in for an HTTP client's settings.
package clientconfig;

public class ClientSettings {
}
