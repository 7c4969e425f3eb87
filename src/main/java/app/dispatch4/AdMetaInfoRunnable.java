/*
 * Defers a call on a w6_2 target that carries an AdMetaInfo. run() sends kind 0 to w6_2.b and any
 * other kind to w6_2.a, so the letter order is the reverse of the kind order.
 */
package app.dispatch4;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.w6_2;

public final class AdMetaInfoRunnable implements Runnable {
    public final AdMetaInfo adInfo;
    public final int kind;
    public final w6_2 target;

    public AdMetaInfoRunnable(w6_2 target, AdMetaInfo adMetaInfo, int kind) {
        this.kind = kind;
        this.target = target;
        this.adInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                w6_2.b(this.target, this.adInfo);
                return;
            default:
                w6_2.a(this.target, this.adInfo);
                return;
        }
    }
}
