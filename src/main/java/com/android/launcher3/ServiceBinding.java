/*
 * Wraps a component and binder pair; on a disconnect, the binder in that pair is null.
 */
package com.android.launcher3;

public final class ServiceBinding {
    public final ServiceComponentPair componentPair;

    public ServiceBinding(ServiceComponentPair componentPair) {
        this.componentPair = componentPair;
    }
}
