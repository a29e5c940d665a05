/*
 * Emits a clickable row node carrying its title, summary, icon and click action into the composer.
 */
package com.android.launcher3;

public final class PreferenceRows {

    public static void clickableRow(String summary, String title, VectorIcon icon, Action onClick, UiComposer composer, int changed) {
        composer.emit(new UiNode("row", title, summary, icon, onClick));
    }
}
