// Stand-in for a coroutine receiver type of the ad SDK (flow.ScopeHolder).
package flow;

public interface ScopeHolder {
}
