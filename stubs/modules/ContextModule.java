// Stand-in for the DI library's context module.
package modules;

public class ContextModule {
    public android.content.Context context;
}
