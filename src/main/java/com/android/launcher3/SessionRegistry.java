/*
 * Holds one static HashSet of sessions, created at class load; a HashSet is not synchronized.
 */
package com.android.launcher3;

import java.util.HashSet;

public final class SessionRegistry
{
    public static final HashSet sessions;
    
    static {
        sessions = new HashSet();
    }
}
