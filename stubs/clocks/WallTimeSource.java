// Stand-in for the datatransport wall clock (renamed datatransport copy).
package clocks;

public final class WallTimeSource {
    public WallTimeSource(int kind) {
    }
}
