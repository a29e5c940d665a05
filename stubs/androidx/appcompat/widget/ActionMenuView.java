// Stands in for AppCompat's ActionMenuView: the item-click relay and menu-mode callback it holds
package androidx.appcompat.widget;

import com.android.launcher3.MenuItemClickRelay;
import com.android.launcher3.MenuModeCallback;

/**
 * A plain class here; AppCompat's ActionMenuView is a LinearLayoutCompat view.
 */
public class ActionMenuView {
    public MenuItemClickRelay mOnMenuItemClickListener;
    public MenuModeCallback mMenuBuilderCallback;
}
