/*
 * When invoked, emits one title node that carries the preference's title into the composer.
 */
package com.android.launcher3;

// The dialog's title: the preference's title
public final class PreferenceLambda implements TwoArgFunction {
    public final MultiSelectPreferenceSpec preference;

    public PreferenceLambda(MultiSelectPreferenceSpec preference, int kind) {
        this.preference = preference;
    }

    /**
     * The first argument must be a UI composer, or the cast fails.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((UiComposer) composer).emit(new UiNode("title", preference.title, null, null, null));
        return Unit.INSTANCE;
    }
}
