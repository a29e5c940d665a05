/*
 * Maps an int by handing it unchanged to MathUtils.hashInt.
 */
package com.android.launcher3;

public final class IntMapping {

    public static int map(int value) {
        return MathUtils.hashInt(value);
    }
}
