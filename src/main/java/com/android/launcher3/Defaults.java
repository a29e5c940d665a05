/*
 * Exposes one shared NoOpOffsetCalculator as the default offset calculator constant.
 */
package com.android.launcher3;

public interface Defaults {
    NoOpOffsetCalculator DEFAULT = new NoOpOffsetCalculator();
}
