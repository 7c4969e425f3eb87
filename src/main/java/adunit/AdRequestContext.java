package adunit;

/** What every GAM request of one mediation network carries: its request agent, which may be empty. */
public class AdRequestContext {
    public final String requestAgent;

    public AdRequestContext(String requestAgent) {
        this.requestAgent = requestAgent;
    }
}
