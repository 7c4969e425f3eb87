// Stand-in for the measurement engine's event interceptor.
package interception;

public interface EventInterceptor {
}
