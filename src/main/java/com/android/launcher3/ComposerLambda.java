package com.android.launcher3;

// Folds one element into a materialized chain: a callback element is replaced by what its callback makes
public final class ComposerLambda implements FoldOperation {
    public final UiComposer composer;

    public ComposerLambda(UiComposer composer, int kind) {
        this.composer = composer;
    }

    @Override
    public Object invoke(Object chain, Object element) {
        if (!(element instanceof CallbackElement)) {
            return ((UiModifier) chain).then((Modifier) element);
        }
        // Group key 0 wraps the callback's composition; the endGroup below must close it.
        composer.startReplaceGroup(0);
        Modifier made = (Modifier) ((CallbackElement) element).callback.invoke(composer, 0);
        UiModifier result = LauncherComposeUtils.materialize(composer, ModifierCompanion.EMPTY.then(made));
        composer.endGroup(false);
        // The made modifier joins the chain after everything folded before it.
        return ((UiModifier) chain).then(result);
    }
}
