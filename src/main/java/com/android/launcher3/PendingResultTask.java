package com.android.launcher3;

// The task a TaskSource completes
public class PendingResultTask extends PendingTask {
}
