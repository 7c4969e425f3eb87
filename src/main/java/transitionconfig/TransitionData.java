package transitionconfig;

/** The transition settings a view is started with. */
public class TransitionData {
}
