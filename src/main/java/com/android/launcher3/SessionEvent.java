package com.android.launcher3;

// A session start as sent to the sessions backend
public final class SessionEvent {
    public final String sessionId;
    /**
     * sessionIndex and timestampUs are stored as given; nothing here checks them.
     */
    public final int sessionIndex;
    public final long timestampUs;

    public SessionEvent(String sessionId, int sessionIndex, long timestampUs) {
        this.sessionId = sessionId;
        this.sessionIndex = sessionIndex;
        this.timestampUs = timestampUs;
    }
}
