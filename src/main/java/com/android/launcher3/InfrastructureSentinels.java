/*
 * One shared, mutable set, empty at start, that any code may add to.
 */
package com.android.launcher3;

import java.util.HashSet;

public final class InfrastructureSentinels {
    public static final HashSet INFRASTRUCTURE_SENTINELS = new HashSet();
}
