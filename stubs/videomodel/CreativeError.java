// Stand-in for the ad SDK's broken-creative error: a code and a message.
package videomodel;

public class CreativeError {
    public final int code;
    public final String message;

    public CreativeError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
