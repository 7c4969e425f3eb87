// Stand-in for the ad SDK's holder of a full-screen adapter's renderer (holders.RendererHolder).
package holders;

public class RendererHolder {
    public Object listener;
}
