package com.android.launcher3;

// Makes a modifier while composing: invoked with the composer and its changed flags
public interface ModifierCallback extends TwoArgFunction {
}
