package adcore;

import android.view.ViewGroup;

/** An ad that can be attached to a container. */
public interface AdController {
    void attach(ViewGroup container);
}
