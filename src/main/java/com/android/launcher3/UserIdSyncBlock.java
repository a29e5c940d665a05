package com.android.launcher3;

// Stores the user id in the holder's tracked state; it starts with no continuation to resume
public final class UserIdSyncBlock implements TwoArgFunction {
    public final String userId;
    public final ProxyHolder holder;

    /**
     * The continuation is not kept; invoke gets its own.
     */
    public UserIdSyncBlock(String userId, ProxyHolder holder, SuspendContinuation continuation) {
        this.userId = userId;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The value is written on each invoke; the scope and continuation are ignored.
        ProxyHolder.extractValue(holder).setValue(userId);
        // Finishes in a single call and returns Unit instead of suspending.
        return Unit.INSTANCE;
    }
}
