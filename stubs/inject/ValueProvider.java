// Stand-in for a dependency-injection provider (renamed datatransport copy).
package inject;

public interface ValueProvider {
    Object get();
}
