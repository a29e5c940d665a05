/*
 * A ScopedKey made from a group and a name, always passing false.
 */
package com.android.launcher3;

public final class KeyPair extends ScopedKey {
    public KeyPair(Enum group, Enum name) {
        super(group, name, false);
    }
}
