// Stand-in for the media player's seek map.
package extractor;

public class SeekMap {}
