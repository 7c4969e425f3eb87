// Stand-in for the Vungle SDK's load job.
package com.vungle.ads.internal.load;

public class i_2 {
}
