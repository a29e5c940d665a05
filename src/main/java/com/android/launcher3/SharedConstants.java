package com.android.launcher3;

/**
 * A write to DEFAULT changes it for every later reader.
 */
public final class SharedConstants {
    // The space between a button's icon and text in dp; not a constant, so reading it initializes the class
    public static int DEFAULT = 8;
}
