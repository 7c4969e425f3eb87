// Stand-in for the ad SDK's action callback.
package actions;

public interface ActionCallback {
}
