package com.android.launcher3;

// State shared by one decode: how deep in nested messages it is
public final class DecoderRegisters {
    /**
     * Starts at 0 when a decode begins.
     */
    public int depth;
}
