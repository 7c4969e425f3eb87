// Stand-in for the media player's codec info.
package codecs;

public class CodecDescriptor {}
