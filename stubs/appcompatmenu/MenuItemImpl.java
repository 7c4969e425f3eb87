// Stand-in for appcompat's menu item (appcompatmenu.MenuItemImpl).
package appcompatmenu;

public class MenuItemImpl {}
