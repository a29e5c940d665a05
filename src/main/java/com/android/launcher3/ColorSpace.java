/*
 * Pairs a colour space's display name with the integer id that packed colours carry.
 */
package com.android.launcher3;

public final class ColorSpace {
    public final String name;
    public final int id;

    public ColorSpace(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
