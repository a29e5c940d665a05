/*
 * Holds a target, a slot id and an opcode, and forwards the target and scope to the helper that
 * the opcode selects when invoked with a scope and a change value. Every branch passes the same
 * slot argument, built from the slot id with its lowest bit set. Every branch returns
 * Unit.INSTANCE, so callers get no result from the helper itself.
 */
package com.android.launcher3;

public final class DispatchFunction implements SuspendFunction2 {
    public final int opcode;
    public final Target target;
    public final int slotId;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScopeId scopeId = (ScopeId) composer;
        ((Integer) changed).intValue();
        switch (this.opcode) {
            case 0:
                // slotId | 1 forces the lowest bit on, so slot id 4 becomes 5 while 5 stays 5.
                LauncherComposeUtils.SetFontFamilyRoute(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 1:
                JobUtils.startJob(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 2:
                JobUtils.attachNodes(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 3:
                CollectionHelper.collectInto(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 4:
                AccumulationUtils.accumulate(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 5:
                FlowUtils.emitLatest(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 6:
                ScopeUtils.launchAll(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 7:
                BlockUtils.runBlocks(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 8:
                ChannelUtils.sendAll(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            case 9:
                FlowUtils.dispatchAll(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
            // Opcodes outside 0 through 9, including negative values, all reach emitEach.
            default:
                LauncherComposeUtils.emitEach(this.target, scopeId, FontProviders.toSlot(this.slotId | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments arrive in the order target, slot id, opcode, which differs from the order the
     * fields are declared.
     */
    public DispatchFunction(Target target, int slotId, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.slotId = slotId;
    }
}
