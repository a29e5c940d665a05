package com.android.launcher3;

public final class Preconditions2 {
    public static int checkIndex(int index, int size) {
        return java.util.Objects.checkIndex(index, size);
    }
}
