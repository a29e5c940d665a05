package com.android.launcher3;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String origin, Bundle parameters);
}
