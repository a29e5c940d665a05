package com.android.launcher3;

// One piece of composed UI: its role, text, detail (a summary or a checked flag), icon and click
public final class UiNode {
    public final String role;
    /**
     * The tests show text as a String, or for buttons as a string resource id.
     */
    public final Object text;
    public final Object detail;
    public final Object icon;
    public final Action onClick;

    public UiNode(String role, Object text, Object detail, Object icon, Action onClick) {
        this.role = role;
        this.text = text;
        this.detail = detail;
        this.icon = icon;
        this.onClick = onClick;
    }
}
