package com.android.launcher3;

import java.util.ArrayList;

// A group of a composer's slots in call order; a restart group's block composes it again
public final class RestartScope {
    // The restart group whose state reads are being recorded
    public static RestartScope reading;
    public final int key;
    public final UiComposer composer;
    public final ArrayList items = new ArrayList();
    public int cursor;
    /**
     * Once invalid is set it stays set, since invalidate never clears it.
     */
    public boolean fresh = true;
    public boolean invalid;
    public RestartScope outer;
    public TwoArgFunction block;

    public RestartScope(int key, UiComposer composer) {
        this.key = key;
        this.composer = composer;
    }

    public void invalidate() {
        // The flag keeps this scope from being added to composer.invalid twice.
        if (!invalid) {
            invalid = true;
            composer.invalid.add(this);
        }
    }

    /**
     * Depth-first in slot order; nested scopes are walked into but never added, even when type is
     * RestartScope.
     */
    public void collect(Class type, ArrayList out) {
        for (Object item : items) {
            if (item instanceof RestartScope) {
                ((RestartScope) item).collect(type, out);
            } else if (type.isInstance(item)) {
                out.add(item);
            }
        }
    }
}
