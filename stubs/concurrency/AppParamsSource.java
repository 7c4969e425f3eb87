// Stand-in for the SDK's app-parameters source (coroutine helpers).
package concurrency;

public final class AppParamsSource {
    public static final AppParamsSource INSTANCE = new AppParamsSource();
}
