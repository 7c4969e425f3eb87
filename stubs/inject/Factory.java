// Stand-in for the DI library's factory.
package inject;

public interface Factory {
}
