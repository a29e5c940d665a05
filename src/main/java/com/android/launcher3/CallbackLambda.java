package com.android.launcher3;

// The dialog's cancel button: closes the dialog
public final class CallbackLambda implements TwoArgFunction {
    public final Callback setShowDialog;

    public CallbackLambda(int kind, Callback setShowDialog) {
        this.setShowDialog = setShowDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((UiComposer) composer).emit(new UiNode("button", android.R.string.cancel, null, null, () -> setShowDialog.invoke(false)));
        return Unit.INSTANCE;
    }
}
