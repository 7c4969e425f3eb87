// Stand-in for the ad SDK's lifecycle registration flag (io.bidmachine.s1_2).
package io.bidmachine;

import java.util.concurrent.atomic.AtomicBoolean;

public final class s1_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);
}
