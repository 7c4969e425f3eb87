// Stand-in for Firebase's EncodingException.
package encoderutil;

public class EncodingException extends java.io.IOException {
    public EncodingException(String message) {
        super(message);
    }
}
