package com.android.launcher3;

import android.os.UserHandle;

import java.util.HashSet;

// Packages a scan found for a user, with the operation they need
public final class ScanResult {
    public final int op;
    public final UserHandle user;
    public final HashSet packages;
    public final int flags;

    /**
     * Stores the given set itself rather than a copy, so later changes to that set show here.
     */
    public ScanResult(int op, UserHandle user, HashSet packages, int flags) {
        this.op = op;
        this.user = user;
        this.packages = packages;
        this.flags = flags;
    }
}
