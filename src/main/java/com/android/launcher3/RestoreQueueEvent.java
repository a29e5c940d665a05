package com.android.launcher3;

// An event of the restore queue that a Dispatchable is given
public final class RestoreQueueEvent {
}
