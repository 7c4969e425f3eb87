// Stand-in for the media library's ParserException.
package mediaerrors;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }

    /**
     * media3 also flags content as malformed.
     */
    public static ParserException createForMalformedContainer(String message) {
        return new ParserException(message);
    }
}
