// Stand-in for appcompat's cascading menu info: the open menu.
package app.work.tasks;

public class MenuDelegate {
    public final MenuPresenter window;

    public MenuDelegate(MenuPresenter window) {
        this.window = window;
    }
}
