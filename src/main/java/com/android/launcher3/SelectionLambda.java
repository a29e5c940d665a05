/*
 * Works as composable content. Each invoke emits one button node labelled with the platform's OK
 * string, and that node's click runs the two callbacks in order.
 */
package com.android.launcher3;

import java.util.LinkedHashSet;

// The dialog's confirm button: passes the chosen keys on and closes the dialog
public final class SelectionLambda implements TwoArgFunction {
    public final Callback onValuesChange;
    public final Callback setShowDialog;
    public final SelectionList selection;

    public SelectionLambda(Callback onValuesChange, Callback setShowDialog, SelectionList selection, int kind) {
        this.onValuesChange = onValuesChange;
        this.setShowDialog = setShowDialog;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((UiComposer) composer).emit(new UiNode("button", android.R.string.ok, null, null, () -> {
            // The chosen keys are copied into a LinkedHashSet, so the callback gets them in
            // selection order and later toggles do not change what it received.
            onValuesChange.invoke(new LinkedHashSet(selection));
            // The dialog is hidden only after the values are handed on, and whatever setShowDialog
            // returns becomes the click's result.
            return setShowDialog.invoke(false);
        }));
        return Unit.INSTANCE;
    }
}
