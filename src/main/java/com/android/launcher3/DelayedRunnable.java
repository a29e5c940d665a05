/*
 * Forwards itself to the owner's scan handler as a message, so its start and end times reach
 * whatever handles that message.
 */
package com.android.launcher3;

public final class DelayedRunnable implements Runnable {
    public final long startMillis;
    public final long endMillis;
    public final DelayedHost owner;

    public DelayedRunnable(DelayedHost owner, long start, long end) {
        this.owner = owner;
        this.startMillis = start;
        this.endMillis = end;
    }

    @Override
    public final void run() {
        ScanHandler scanHandler = ((ScanController) owner.owner).getScanHandler();
        // The message carries this runnable, which lets the receiving handler read its start and
        // end times.
        ScanMessage message = new ScanMessage(8);
        message.runnable = this;
        scanHandler.sendMessage(message);
    }
}
