/*
 * ArrayList filled with the given names in order.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Arrays;

public final class NameList extends ArrayList {
    public NameList(String... names) {
        super(Arrays.asList(names));
    }
}
