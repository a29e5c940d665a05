package com.android.launcher3;

// A work result asking for the work to run again
public final class RetryResult {
}
