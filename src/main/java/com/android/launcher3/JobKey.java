/*
 * A WorkId built with the same id and generation, with nothing added.
 */
package com.android.launcher3;

public final class JobKey extends WorkId {

    public JobKey(String id, int generation) {
        super(id, generation);
    }
}
