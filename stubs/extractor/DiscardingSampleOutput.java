// Stand-in for the media player's discarding sample output, which keeps nothing.
package extractor;

public final class DiscardingSampleOutput implements SampleOutput {}
