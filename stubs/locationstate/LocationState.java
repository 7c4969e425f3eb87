// Stand-in for a location provider's state.
package locationstate;

public class LocationState {
}
