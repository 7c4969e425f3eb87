// Stand-in for appcompat's MenuBuilder: a menu that can hold back item-change updates while it is rebuilt.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    public boolean preventDispatchingItemsChanged;

    public void stopDispatchingItemsChanged() {
        preventDispatchingItemsChanged = true;
    }

    public void startDispatchingItemsChanged() {
        preventDispatchingItemsChanged = false;
    }
}
