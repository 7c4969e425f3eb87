package common;

/** An ad form or element error. */
public class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
