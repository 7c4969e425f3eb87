// Stand-in for com.inmobi.media.b8_2 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class b8_2 {}
