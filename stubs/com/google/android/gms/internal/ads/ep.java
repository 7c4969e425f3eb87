// Stand-in for an opaque Google Mobile Ads native custom-format ad (internal.ads.ep).
package com.google.android.gms.internal.ads;

public class ep {
}
