// Stand-in for the ad SDK's click-verification result.
package verification;

public final class Result {
    public final boolean success;
    public final Object value;

    public Result(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
