/*
 * Presents the first length slots of a backing array as an immutable list, exposing that array and
 * its 0-to-length window to the base class instead of copying it.
 */
package com.android.launcher3;

import j$.util.Objects;

public final class ImmutableArrayList extends BaseImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    /**
     * Stored as given; it may be longer than length, and slots past length are ignored.
     */
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        Object[] src = this.elements;
        int len = this.length;
        // dest must hold at least length slots, or arraycopy throws.
        System.arraycopy(src, 0, dest, 0, len);
        return len;
    }

    @Override
    public final Object get(int index) {
        // The bound is length, not elements.length, and a null slot fails requireNonNull with a
        // NullPointerException.
        Preconditions.checkIndex(index, this.length);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }
}
