// Stand-in for the SDK's executors holder (coroutine helpers).
package concurrency;

public final class AppExecutors {
    public static final AppExecutors INSTANCE = new AppExecutors();
}
