// Stand-in for the media player's seek information.
package extraction;

public class SeekInfo {}
