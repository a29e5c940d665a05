/*
 * Exposes one shared instance, created when the class loads, through INSTANCE.
 */
package com.android.launcher3;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
