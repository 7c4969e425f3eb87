// Stand-in for appcompat's menu: closes and performs item actions.
package app.work.tasks;

public class MenuPresenter {
    public boolean closed;
    public MenuItemImpl performed;

    public void dismiss(boolean all) {
        closed = true;
    }

    public boolean performItemAction(MenuItemImpl item, Object presenter, int flags) {
        performed = item;
        return true;
    }
}
