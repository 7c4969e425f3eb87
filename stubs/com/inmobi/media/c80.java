// Stand-in for com.inmobi.media.c80 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class c80 {
}
