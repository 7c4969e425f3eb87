// Stand-in for the media player's decoder-reuse evaluation (renamed media3 copy).
package player;

public final class ReuseEvaluation {
}
