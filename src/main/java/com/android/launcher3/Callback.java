package com.android.launcher3;

public interface Callback extends OneArgFunction {
}
