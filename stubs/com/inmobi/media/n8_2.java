// Stand-in for com.inmobi.media.n8_2 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class n8_2 {}
