/*
 * Plain mutable record; nothing in it computes or checks its fields, cachedSize included.
 */
package com.android.launcher3;

// Where a logged event happened
public final class LogContainer {
    public int type;
    public int slot;
    public int direction;
    public int parentId;
    public boolean isOutside;
    public boolean isStateChange;
    public int cachedSize;
}
