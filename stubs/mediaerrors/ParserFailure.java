// Stand-in for the media player library's parser exception.
package mediaerrors;

public class ParserFailure extends RuntimeException {
    public ParserFailure(String message) {
        super(message);
    }
}
