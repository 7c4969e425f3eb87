// Stand-in for the ad SDK's fading overlay: its view, content and the listener told when the fade ends.
package widgets;

import android.animation.Animator;
import android.view.View;

public class FadingOverlay {
    public boolean visible = true;
    public View overlayView;
    public Object content;
    public Animator.AnimatorListener hideListener;
}
