package com.android.launcher3;

// The single value of a function that returns nothing
public final class Unit {
    /**
     * The shared value that functions with no result return.
     */
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        // Prints the same text as Kotlin's unit value.
        return "kotlin.Unit";
    }
}
