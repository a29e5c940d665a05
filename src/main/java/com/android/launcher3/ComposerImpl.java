/*
 * Composer that also serves composition locals from a plain map and exposes two inherited queries
 * under other names; resolve gives null for a key with no entry.
 */
package com.android.launcher3;

import java.util.HashMap;

public final class ComposerImpl extends UiComposer implements ScopeId, ComposeContext {
    // Composition locals by key
    public final HashMap locals = new HashMap();

    @Override
    public Object resolve(Object key) {
        return locals.get(key);
    }

    public boolean skipping() {
        return getSkipping();
    }

    public boolean changedValue(boolean value) {
        return changed(value);
    }
}
