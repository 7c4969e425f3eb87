// Stand-in for the media player's codec extras.
package codecs;

public class CodecExtras {}
