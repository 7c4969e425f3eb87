// Stand-in for the media player library's context service.
package services;

public class ContextService {
    public ContextService(android.content.Context context, chain.ProcessorChain chain) {
    }
}
