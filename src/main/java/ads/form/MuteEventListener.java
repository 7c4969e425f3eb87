/*
 * Countdown controller that reports mute changes to EventLogger under EventLogger.IDENTIFIER:
 * onTick logs an unmute and onReset logs a mute.
 */
package ads.form;

import ads.dispatch.BaseCountdownController;

import bitmaps.ImageHolder;

import kotlin.collections.CollectionsKt;

import events.MuteType;

import java.util.List;

public final class MuteEventListener extends BaseCountdownController {
    @Override
    public final void onTick(Integer num) {
        List list;
        // A null value is logged with an empty list instead of a one-element list, so the list
        // never holds null; for 7 the list is [7].
        if (num != null) {
            list = CollectionsKt.listOf(num);
        } else {
            list = CollectionsKt.emptyList();
        }
        EventLogger.logEvent(MuteType.OnUnMute, num, list);
    }

    @Override
    public final void onReset(Integer num) {
        List list;
        if (num != null) {
            list = CollectionsKt.listOf(num);
        } else {
            list = CollectionsKt.emptyList();
        }
        EventLogger.logEvent(MuteType.OnMute, num, list);
    }

    @Override
    public final String getIdentifier() {
        return EventLogger.IDENTIFIER;
    }

    public MuteEventListener(ImageHolder imageHolder) {
        super(imageHolder);
    }
}
