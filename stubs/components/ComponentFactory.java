// Stand-in for the DI library's component factory.
package components;

public interface ComponentFactory {
}
