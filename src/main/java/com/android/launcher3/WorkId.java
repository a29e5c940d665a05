package com.android.launcher3;

// A piece of work: its id and the generation of its schedule
public class WorkId {
    public final String id;
    /**
     * There is no equals, so two WorkIds with the same id and generation are still different keys.
     */
    public final int generation;

    public WorkId(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
