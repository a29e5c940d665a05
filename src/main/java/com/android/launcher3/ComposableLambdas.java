/*
 * Keeps one ComposableContent per replace group, so the same instance survives recomposition while
 * its block is swapped.
 */
package com.android.launcher3;

public final class ComposableLambdas {

    // The content remembered under this key, its block replaced by this pass's
    public static ComposableContent composableLambda(int key, Object block, UiComposer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableContent content;
        // EMPTY means nothing is remembered in this group yet, so new content is made and stored.
        if (remembered == ComposerConstants.EMPTY) {
            content = new ComposableContent(block);
            composer.updateRememberedValue(content);
        } else {
            content = (ComposableContent) remembered;
            // Reusing the object keeps its identity stable across passes; only the block changes.
            content.block = block;
        }
        // Closes the group opened by startReplaceGroup above; the two calls must stay paired.
        composer.endGroup(false);
        return content;
    }
}
