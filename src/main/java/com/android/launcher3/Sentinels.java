/*
 * Exposes one shared marker object, created once from two sentinel constants.
 */
package com.android.launcher3;

public abstract class Sentinels {
    public static final Object NULL = ObjectHolder.create(ValueHolderSentinel.NONE, InfrastructureSentinels.INFRASTRUCTURE_SENTINELS);
}
