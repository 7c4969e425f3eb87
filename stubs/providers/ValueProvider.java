// Stand-in for the DI library's value provider.
package providers;

public interface ValueProvider {
    Object get();
}
