// Stand-in for the ad SDK's base view (views.BaseView).
package views;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseView extends FrameLayout {
    public BaseView(Context context) {
        super(context);
    }
}
