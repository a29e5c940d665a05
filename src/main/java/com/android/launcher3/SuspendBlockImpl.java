package com.android.launcher3;

// A flow whose values come from running its block with the collector
public final class SuspendBlockImpl implements SuspendBlock {
    public final TwoArgFunction block;

    public SuspendBlockImpl(TwoArgFunction block) {
        this.block = block;
    }

    @Override
    public Object collect(ResumeContinuation collector, Continuation continuation) {
        // Each collect runs the block again, so every collector gets its own run.
        return block.invoke(collector, continuation);
    }
}
