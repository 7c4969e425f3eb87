// Stand-in for the media player's sample output.
package extractor;

public interface SampleOutput {}
