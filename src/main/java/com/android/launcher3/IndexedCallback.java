package com.android.launcher3;

// Kind 5: makes the provided controller the delegate of the controller waiting for it
public final class IndexedCallback implements OneArgFunction {
    public final NativeSessionController controller;
    public final int kind;

    public IndexedCallback(NativeSessionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object provider) {
        // An argument that is not a DeferredProvider throws ClassCastException before delegate is
        // set.
        controller.delegate.set(((DeferredProvider) provider).get());
        return Unit.INSTANCE;
    }
}
