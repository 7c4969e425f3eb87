// Stand-in for the ad SDK's context resolver.
package contexts;

public final class ContextResolver {
    public static android.content.Context resolve(android.content.Context context, Object hint) {
        return context;
    }
}
