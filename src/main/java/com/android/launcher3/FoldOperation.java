/*
 * A two-argument suspending function, used as the step when a modifier is folded.
 */
package com.android.launcher3;

public interface FoldOperation extends SuspendFunction2 {
}
