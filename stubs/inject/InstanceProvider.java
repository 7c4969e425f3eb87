// Stand-in for the DI library's instance provider.
package inject;

public interface InstanceProvider {
    Object get();
}
