// Stand-in for the media player library's subtitle output options.
package subtitleparsing;

public class OutputOptions {
}
