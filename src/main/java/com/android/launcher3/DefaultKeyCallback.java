package com.android.launcher3;

// The default when the focused item does not handle a key: not consumed
public final class DefaultKeyCallback implements NoArgFunction {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final DefaultKeyCallback INSTANCE = new DefaultKeyCallback();

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
