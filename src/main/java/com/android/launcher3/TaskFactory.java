/*
 * A Callable under this package's own name; declares nothing more.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

public interface TaskFactory extends Callable {
}
