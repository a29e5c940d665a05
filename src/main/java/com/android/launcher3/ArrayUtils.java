package com.android.launcher3;

public final class ArrayUtils {

    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (Preconditions.areEqual(array[i], element)) {
                return i;
            }
        }
        return -1;
    }
}
