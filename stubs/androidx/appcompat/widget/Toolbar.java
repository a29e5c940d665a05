// Stands in for AppCompat's Toolbar: the menu host that hears its menu item selections
package androidx.appcompat.widget;

public class Toolbar {
    public final MenuHost FOZPyiEolkhHt = new MenuHost();

    public static class MenuHost {
        public int selections;

        // Called on each item selected in the toolbar's menu
        public void fg0AR6IMyKiu2my1k4upM0wV() {
            selections++;
        }
    }
}
