// Stand-in for the media player library's codec options.
package codec;

public class CodecOptions {
}
