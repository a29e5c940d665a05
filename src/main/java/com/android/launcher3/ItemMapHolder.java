/*
 * Holds one raw-typed HashMap, created with the holder and never reassigned.
 */
package com.android.launcher3;

import java.util.HashMap;

public final class ItemMapHolder {
    public final HashMap map = new HashMap();
}
