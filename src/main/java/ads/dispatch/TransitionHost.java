package ads.dispatch;

import android.view.View;
import androidx.core.view.o_2;
import transitionconfig.TransitionData;

/** Starts a view's enter or exit transition. */
public interface TransitionHost {
    void startTransition(View view, Boolean isEntering, TransitionData data, Integer visibility, o_2 insetsListener, TransitionCallback endAction);
}
