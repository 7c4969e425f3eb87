// Stand-in for OMID's Position.
package com.iab.omid.library.appodeal.adsession.media;

public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
