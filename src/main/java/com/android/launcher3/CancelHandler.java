package com.android.launcher3;

// Told the cause when a continuation is cancelled
public interface CancelHandler extends OneArgFunction {
}
