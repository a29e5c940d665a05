package com.android.launcher3;

// A resumed outcome is a value, or the Throwable the call failed with
public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        if (result instanceof Throwable) {
            ResultUtils.<RuntimeException>rethrow((Throwable) result);
        }
    }

    /**
     * The cast is unchecked because of erasure, so checked exceptions leave without wrapping or a
     * throws clause.
     */
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
