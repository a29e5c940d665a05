package com.android.launcher3;

// Makes a fresh state holder
public final class ValueInitializer implements NoArgFunction {
    @Override
    public Object invoke() {
        // A new holder on every call; a caller that needs one shared holder must keep it.
        return new StateHolder();
    }
}
