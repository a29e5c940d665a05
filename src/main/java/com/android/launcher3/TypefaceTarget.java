/*
 * Receives a Typeface through onTypefaceLoaded once it has loaded.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void onTypefaceLoaded(Typeface typeface);
}
