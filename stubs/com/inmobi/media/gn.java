// Stand-in for com.inmobi.media.gn (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class gn {}
