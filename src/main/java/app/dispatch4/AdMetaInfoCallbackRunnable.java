/*
 * Defers a call on a no target that carries an AdMetaInfo. run() passes both to static no.a when
 * kind is 0, and to no.b for every other kind value.
 */
package app.dispatch4;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.no;

public final class AdMetaInfoCallbackRunnable implements Runnable {
    public final AdMetaInfo adInfo;
    public final int kind;
    public final no target;

    public AdMetaInfoCallbackRunnable(no target, AdMetaInfo adMetaInfo, int kind) {
        this.kind = kind;
        this.target = target;
        this.adInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                no.a(this.target, this.adInfo);
                return;
            // Any kind other than 0, negative values included, lands here.
            default:
                no.b(this.target, this.adInfo);
                return;
        }
    }
}
