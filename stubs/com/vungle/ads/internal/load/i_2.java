// Stand-in for the Vungle SDK's load job.
package com.vungle.ads.internal.load;

public class i_2 {
    public int steps;

    public static void i(i_2 job) {
        job.steps++;
    }
}
