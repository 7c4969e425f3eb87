// Stand-in for com.inmobi.ads.InMobiNative (InMobi SDK).
package com.inmobi.ads;

public class InMobiNative {
}
