package com.android.launcher3;

// Where crash reporting hands its events to analytics
public interface AnalyticsConnector {
}
