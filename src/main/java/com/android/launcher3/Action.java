package com.android.launcher3;

// What a click runs
public interface Action extends NoArgFunction {
}
