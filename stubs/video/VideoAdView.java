// Stand-in for the ad SDK's VAST video view.
package video;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoAdView extends FrameLayout {

    public VideoAdView(Context context) {
        super(context);
    }
}
