// Stand-in for appcompat's menu item (b.MenuItemImpl).
package b;

public class MenuItemImpl {}
