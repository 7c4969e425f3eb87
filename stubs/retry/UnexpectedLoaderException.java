// Stand-in for the media player's unexpected loader error.
package retry;

import java.io.IOException;

public final class UnexpectedLoaderException extends IOException {}
