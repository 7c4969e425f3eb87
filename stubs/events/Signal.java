// Stand-in for a coroutine continuation signal.
package events;

public class Signal {
}
