/*
 * Null-check helpers, plus a stack-trace trim that returns the same throwable so it can be thrown.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class Intrinsics {

    // Drops the frames up to the last one of the named class
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        // Keeps the index of the last matching frame, not the first; for a trace A, X, B, X, C
        // with class X, last ends at 3 and only C is kept.
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // With no match, last stays -1 and the whole trace is kept.
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    public static String parameterIsNullMessage(String name) {
        return "Parameter specified as non-null is null: " + name;
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkNotZero(int value) {
        LayoutIntrinsicsKt.throwNpeIfZero(value);
    }
}
