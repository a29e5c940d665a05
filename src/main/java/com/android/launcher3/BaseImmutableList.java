package com.android.launcher3;

import java.util.AbstractList;

// A list whose elements sit in an array; AbstractList refuses every change
public abstract class BaseImmutableList extends AbstractList {
    public abstract boolean isPartialView();

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract int copyIntoArray(Object[] dest);

    @Override
    public Object[] toArray() {
        Object[] copy = new Object[size()];
        copyIntoArray(copy);
        return copy;
    }
}
