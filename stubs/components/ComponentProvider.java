// Stand-in for the DI library's component provider.
package components;

public interface ComponentProvider {
    Object get();
}
