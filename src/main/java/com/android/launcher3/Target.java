package com.android.launcher3;

// What a dispatch route composes; DispatchFunction restarts the route
public final class Target {
    public final TwoArgFunction content;

    public Target(TwoArgFunction content) {
        this.content = content;
    }

    // The content in a restart group keyed by the route's opcode, skipped while this target is the same
    public void compose(int opcode, ScopeId scope, int changed) {
        UiComposer composer = (UiComposer) scope;
        composer.startRestartGroup(opcode);
        int dirty = changed;
        // If neither 2 nor 4 is set, the caller did not say, so ask the composer: 4 means changed,
        // 2 means same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(this) ? 4 : 2;
        }
        // Skip only when marked same with bit 1 clear and the composer is skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, dirty);
        }
        composer.endRestartGroup().block = new DispatchFunction(this, changed, opcode);
    }
}
