// Stand-in for appcompat's menu item.
package app.work.tasks;

public class MenuItemImpl {
    public boolean enabled = true;
    public boolean subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Reads a plain flag here; appcompat instead checks whether a submenu is attached.
     */
    public boolean hasSubMenu() {
        return subMenu;
    }
}
