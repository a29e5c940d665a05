package com.android.launcher3;

// An item of the launcher that is not an app: it shows an icon and a label and acts when tapped
public abstract class ShortcutItem {
    /**
     * Fixed at construction; subclasses supply the icon, label, action and transforms for each
     * launcher.
     */
    public final int id;
    public final int type;
    public final int order;
    public final int flags;

    public ShortcutItem(int id, int type, int order, int flags) {
        this.id = id;
        this.type = type;
        this.order = order;
        this.flags = flags;
    }

    public abstract AppIcon getIcon(LauncherActivity launcher);

    public abstract String getLabel(LauncherActivity launcher);

    public abstract void onActivate(LauncherActivity launcher);

    // In dp
    public abstract int getIconSize(LauncherActivity launcher);

    public abstract float getMinScale();

    public abstract float[] getTransformValues(LauncherActivity launcher);
}
