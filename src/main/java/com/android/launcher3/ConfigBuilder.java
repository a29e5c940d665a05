/*
 * Builder that takes a boolean flag and a count before build produces the result.
 */
package com.android.launcher3;

public interface ConfigBuilder {
    void setFlag(boolean flag);

    void setCount(int count);

    Object build();
}
