// Stands in for the Material corner treatment base (renamed into the BidMachine SDK): draws no corner by default.
package io.bidmachine;

import player.support.CornerPath;

public class z1_2 {
    public void p(CornerPath path, float size, float interpolation) {
    }
}
