// Stand-in for com.inmobi.media.e40 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class e40 {}
