// Stand-in for the ad SDK's callback component: its owner.
package common;

public class Component implements adcallbacks.AdCallback {
    public final Object owner;

    public Component(Object owner) {
        this.owner = owner;
    }
}
