// Stands in for AppCompat's Toolbar: the menu host that hears its menu item selections
package androidx.appcompat.widget;

public class Toolbar {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();

    public static class MenuHostHelper {
        public int selections;

        // Called on each item selected in the toolbar's menu
        public void onMenuItemSelected() {
            // Takes no item and only counts; core's version hands the item to its providers.
            selections++;
        }
    }
}
