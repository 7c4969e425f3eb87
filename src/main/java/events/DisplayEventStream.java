package events;

/** The display events of an ad element. */
public interface DisplayEventStream {
}
