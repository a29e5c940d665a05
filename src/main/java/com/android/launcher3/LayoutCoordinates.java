package com.android.launcher3;

// A layout's place: offsets are float pairs, sizes int pairs, both packed in a long
public interface LayoutCoordinates {
    LayoutCoordinates getParentLayoutCoordinates();

    long getSize();

    boolean isAttached();

    RectValue localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds);

    /**
     * relativeToSource and the result are packed float offsets.
     */
    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    long localToRoot(long relativeToLocal);

    long localToWindow(long relativeToLocal);

    long parentToLocal(long parentPosition);

    /**
     * Results go into the given matrix, as the method returns nothing.
     */
    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);

    void transformToLocal(float[] matrix);

    long windowToLocal(long relativeToWindow);
}
