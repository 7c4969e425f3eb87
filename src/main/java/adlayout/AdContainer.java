package adlayout;

import android.content.Context;
import android.widget.RelativeLayout;

/** The layout that banner ads are placed in. */
public class AdContainer extends RelativeLayout {
    public AdContainer(Context context) {
        super(context);
    }
}
