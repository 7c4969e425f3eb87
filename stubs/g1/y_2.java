// Stand-in for the media library's ParserException.
package g1;

import java.io.IOException;

public class y_2 extends IOException {
    public y_2(String message) {
        super(message);
    }

    public static y_2 c(String message) {
        return new y_2(message);
    }
}
