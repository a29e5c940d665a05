package com.android.launcher3;

import java.util.ArrayList;

// The keys made so far, in order
public final class KeyRegistry {
    /**
     * One shared instance; keys keeps insertion order and allows duplicates.
     */
    public static final KeyRegistry defaultRegistry = new KeyRegistry();
    public final ArrayList keys = new ArrayList();
}
