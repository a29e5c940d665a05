/*
 * Adds extra data under a key to the node info of the virtual view with the given id.
 */
package com.android.launcher3;

import android.os.Bundle;

public interface DelegateHost {
    void addExtraData(int virtualViewId, NodeInfoWrapper info, String extraDataKey, Bundle arguments);
}
