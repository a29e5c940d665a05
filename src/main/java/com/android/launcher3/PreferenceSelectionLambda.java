package com.android.launcher3;

// The dialog's body: a check row per entry, in entry order, toggling its key in the selection
public final class PreferenceSelectionLambda implements TwoArgFunction {
    public final MultiSelectPreferenceSpec preference;
    public final SelectionList selection;

    public PreferenceSelectionLambda(MultiSelectPreferenceSpec preference, int kind, SelectionList selection) {
        this.preference = preference;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Rows follow the iteration order of the entries map's keys.
        for (Object key : preference.entries.keySet()) {
            ((UiComposer) composer).emit(new UiNode("check", preference.entries.get(key), selection.contains(key), null, () -> {
                // Each row's lambda captures its own key, so it toggles only its own entry.
                selection.toggle(key);
                return Unit.INSTANCE;
            }));
        }
        return Unit.INSTANCE;
    }
}
