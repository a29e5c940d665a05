/*
 * Captures the preference, values, change callback and changed flags at construction. Each invoke
 * replays that same call with the given composer and returns Unit.
 */
package com.android.launcher3;

import java.util.Set;

// Composes MultiSelectPreference again with the arguments and changed flags of its last call
public final class MultiSelectRestartLambda implements TwoArgFunction {
    public final MultiSelectPreferenceSpec preference;
    public final Set values;
    public final Callback onValuesChange;
    public final int changed;

    public MultiSelectRestartLambda(MultiSelectPreferenceSpec preference, Set values, Callback onValuesChange, int changed, int kind) {
        this.preference = preference;
        this.values = values;
        this.onValuesChange = onValuesChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // A composer that is not a UiComposer throws ClassCastException here; the stored changed
        // flags pass through unaltered.
        LauncherComposeUtils.MultiSelectPreference(preference, values, onValuesChange, (UiComposer) composer, changed);
        return Unit.INSTANCE;
    }
}
