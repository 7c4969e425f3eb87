// Stand-in for a coroutine job of the SDK (coroutine helpers).
package concurrency;

public class CoroutineJob {
}
