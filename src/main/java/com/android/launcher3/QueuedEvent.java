package com.android.launcher3;

// An event waiting to be sent
public final class QueuedEvent {
}
