// Stand-in for the MRAID SDK's view state (renamed copy).
package mraid;

public final class MraidState {
}
