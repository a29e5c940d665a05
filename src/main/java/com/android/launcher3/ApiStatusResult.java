/*
 * Wraps a Play services Status as a result through StatusResultBase.
 */
package com.android.launcher3;

import com.google.android.gms.common.api.Status;

public final class ApiStatusResult extends StatusResultBase {
    public ApiStatusResult(Status status) {
        super(status);
    }
}
