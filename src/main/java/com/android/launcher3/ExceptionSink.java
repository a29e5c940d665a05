/*
 * Takes a captured throwable. The Object return type lets a call stand where a value is expected.
 */
package com.android.launcher3;

public interface ExceptionSink {
    Object sneakyThrow(CapturedThrowable th);
}
