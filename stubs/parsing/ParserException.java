// Stand-in for the media player's parse error.
package parsing;

import java.io.IOException;

public class ParserException extends IOException {}
