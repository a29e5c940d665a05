/*
 * A standalone MenuItem whose state lives in public fields; every setter that returns MenuItem
 * returns this for chaining. Checkable, checked, hidden and enabled share one flags int, changed
 * only through flag. The resource-id setters resolve through context, so context must be set
 * before setTitle(int) or setIcon(int). The id is always android.R.id.home, with group and order
 * 0. The item never has a submenu, action view or action provider.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

// A menu item not in any menu: the toolbar's navigation (home) item
public final class MenuPopupState implements MenuItem {
    // flags bits
    public static final int CHECKABLE = 1, CHECKED = 2, HIDDEN = 8, ENABLED = 16;
    /**
     * Used only by the resource-id setters; left null, those calls throw NullPointerException.
     */
    public Context context;
    public CharSequence title, titleCondensed;
    public Drawable icon;
    public Intent intent;
    /**
     * Both shortcut setters store the alphabetic shortcut lowercased.
     */
    public char numericShortcut, alphabeticShortcut;
    /**
     * flags starts at 0, so a new item reports visible but not enabled, checkable or checked until
     * the setters run.
     */
    public int shortcutNumericModifiers, shortcutAlphabeticModifiers, flags;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    /**
     * These record that the tint setter ran, even when it was given null.
     */
    public boolean hasIconTint, hasIconTintMode;
    public OnMenuItemClickListener clickListener;

    /**
     * Sets or clears one bit and returns this. Example: flags 16 with flag(CHECKED, true) becomes
     * 18, and flag(ENABLED, false) then leaves 2.
     */
    MenuItem flag(int bit, boolean on) {
        flags = on ? flags | bit : flags & ~bit;
        return this;
    }

    /**
     * Fixed, whatever else is set on the item.
     */
    @Override public int getItemId() { return android.R.id.home; }
    @Override public int getGroupId() { return 0; }
    @Override public int getOrder() { return 0; }
    @Override public MenuItem setTitle(CharSequence t) { title = t; return this; }
    @Override public MenuItem setTitle(int res) { return setTitle(context.getText(res)); }
    @Override public CharSequence getTitle() { return title; }
    @Override public MenuItem setTitleCondensed(CharSequence t) { titleCondensed = t; return this; }
    /**
     * Falls back to the full title when no condensed title was set.
     */
    @Override public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
    @Override public MenuItem setIcon(Drawable d) { icon = d; return this; }
    @Override public MenuItem setIcon(int res) { return setIcon(context.getDrawable(res)); }
    @Override public Drawable getIcon() { return icon; }
    @Override public MenuItem setIconTintList(ColorStateList t) { iconTintList = t; hasIconTint = true; return this; }
    @Override public ColorStateList getIconTintList() { return iconTintList; }
    @Override public MenuItem setIconTintMode(PorterDuff.Mode m) { iconTintMode = m; hasIconTintMode = true; return this; }
    @Override public PorterDuff.Mode getIconTintMode() { return iconTintMode; }
    @Override public MenuItem setIntent(Intent i) { intent = i; return this; }
    @Override public Intent getIntent() { return intent; }
    /**
     * Only the alphabetic shortcut is lowercased: setShortcut('1', 'Q') stores '1' and 'q'.
     */
    @Override public MenuItem setShortcut(char n, char a) { numericShortcut = n; alphabeticShortcut = Character.toLowerCase(a); return this; }
    @Override public MenuItem setNumericShortcut(char n) { numericShortcut = n; return this; }
    @Override public char getNumericShortcut() { return numericShortcut; }
    @Override public int getNumericModifiers() { return shortcutNumericModifiers; }
    @Override public MenuItem setAlphabeticShortcut(char a) { alphabeticShortcut = Character.toLowerCase(a); return this; }
    @Override public char getAlphabeticShortcut() { return alphabeticShortcut; }
    @Override public int getAlphabeticModifiers() { return shortcutAlphabeticModifiers; }
    @Override public MenuItem setCheckable(boolean b) { return flag(CHECKABLE, b); }
    @Override public boolean isCheckable() { return (flags & CHECKABLE) != 0; }
    @Override public MenuItem setChecked(boolean b) { return flag(CHECKED, b); }
    @Override public boolean isChecked() { return (flags & CHECKED) != 0; }
    /**
     * Visibility is stored inverted as the HIDDEN bit, so the zero default means visible.
     */
    @Override public MenuItem setVisible(boolean b) { return flag(HIDDEN, !b); }
    @Override public boolean isVisible() { return (flags & HIDDEN) == 0; }
    /**
     * ENABLED must be set explicitly; a fresh item is disabled.
     */
    @Override public MenuItem setEnabled(boolean b) { return flag(ENABLED, b); }
    @Override public boolean isEnabled() { return (flags & ENABLED) != 0; }
    @Override public boolean hasSubMenu() { return false; }
    @Override public SubMenu getSubMenu() { return null; }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { clickListener = l; return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    /**
     * Show-as-action values are discarded; getters never report them.
     */
    @Override public void setShowAsAction(int a) { }
    @Override public MenuItem setShowAsActionFlags(int a) { return this; }
    // Not in a menu bar, so it has no action view or provider to show or expand
    @Override public MenuItem setActionView(View v) { throw new UnsupportedOperationException(); }
    @Override public MenuItem setActionView(int res) { throw new UnsupportedOperationException(); }
    @Override public View getActionView() { return null; }
    @Override public MenuItem setActionProvider(ActionProvider p) { throw new UnsupportedOperationException(); }
    @Override public ActionProvider getActionProvider() { return null; }
    @Override public boolean expandActionView() { return false; }
    @Override public boolean collapseActionView() { return false; }
    @Override public boolean isActionViewExpanded() { return false; }
    /**
     * The listener is dropped: expandActionView always returns false, so no expansion ever happens
     * to report.
     */
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener l) { return this; }
}
