// Stand-in for the measurement engine's marker that selects the upload setup.
package measurement;

public final class InitMarker {
}
