/*
 * Base for results that carry a Status, set once at construction.
 */
package com.android.launcher3;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase {
    public final Status status;

    public StatusResultBase(Status status) {
        this.status = status;
    }
}
