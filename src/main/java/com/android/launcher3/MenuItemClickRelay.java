package com.android.launcher3;

// Relays menu item clicks of an action menu view to its owner, the Toolbar
public final class MenuItemClickRelay {
    /**
     * Typed as Object; nothing here checks what kind of owner it is.
     */
    public final Object owner;

    public MenuItemClickRelay(Object owner) {
        this.owner = owner;
    }
}
