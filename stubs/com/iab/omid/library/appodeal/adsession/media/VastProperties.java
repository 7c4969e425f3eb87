// Stand-in for OMID's VastProperties.
package com.iab.omid.library.appodeal.adsession.media;

public final class VastProperties {
    public final boolean isSkippable;
    public final Float skipOffset;
    public final boolean isAutoPlay;
    public final Position position;

    private VastProperties(boolean isSkippable, Float skipOffset, boolean isAutoPlay, Position position) {
        this.isSkippable = isSkippable;
        this.skipOffset = skipOffset;
        this.isAutoPlay = isAutoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean isAutoPlay, Position position) {
        return new VastProperties(false, null, isAutoPlay, position);
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean isAutoPlay, Position position) {
        return new VastProperties(true, skipOffset, isAutoPlay, position);
    }
}
