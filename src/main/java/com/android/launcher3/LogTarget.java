/*
 * Mutable record of int fields for one target, plus one shared empty array.
 */
package com.android.launcher3;

// What a logged event acted on
public final class LogTarget {
    /**
     * A single zero-length array shared by every caller, so empty target lists allocate nothing.
     * Having no slots, it can't be changed through any holder.
     */
    public static final LogTarget[] EMPTY = new LogTarget[0];
    public int type;
    public int gridX;
    public int gridY;
    public int controlType;
    public int cardinality;
    public int pageIndex;
    public int packageNameHash;
    public int componentHash;
    public int itemType;
    public int intentHash;
    public int predictedRank;
    public int tipType;
    public int spanX;
    public int spanY;
    public int container;
    public int rank;
    public int cachedSize;

    /**
     * Returns that same shared instance on every call.
     */
    public static LogTarget[] emptyArray() {
        return EMPTY;
    }
}
