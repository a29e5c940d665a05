package com.android.launcher3;

public final class SharedHelpers {

    // A dialog node, then its title, text, dismiss and confirm contents; a click outside dismisses when the options allow
    public static void showAlertDialog(Action onDismiss, ComposableContent confirmButton, Object modifier, ComposableContent dismissButton,
            ComposableContent icon, ComposableContent title, ComposableContent text, Object shape, long containerColor, long iconColor,
            long titleColor, long textColor, float elevation, DialogOptions options, UiComposer composer, int changed, int changed1, int defaults) {
        // onDismiss is attached only when bit 2 of dismissFlags is set; otherwise the node gets
        // null.
        composer.emit(new UiNode("dialog", null, null, null, (options.dismissFlags & 2) != 0 ? onDismiss : null));
        // The icon comes first; null contents are skipped, and each content gets 0 as changed.
        for (ComposableContent content : new ComposableContent[]{icon, title, text, dismissButton, confirmButton}) {
            if (content != null) {
                content.invoke(composer, 0);
            }
        }
    }
}
