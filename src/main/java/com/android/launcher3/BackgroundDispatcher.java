package com.android.launcher3;

public final class BackgroundDispatcher extends TaskDispatcher {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    @Override
    public void execute(Runnable block) {
        CoroutineContexts.BACKGROUND.execute(block);
    }
}
