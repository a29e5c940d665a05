package com.android.launcher3;

// A checked throwable carried to where it is thrown again undeclared
public final class CapturedThrowable extends Exception {
}
