package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

// The scan thread's handler; a scan message arrives as its what, with itself as obj
public final class ScanHandler extends Handler {

    public ScanHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public boolean sendMessage(ScanMessage message) {
        // obtainMessage places the ScanMessage in obj; a false result means the looper is
        // quitting.
        return sendMessage(obtainMessage(message.what, message));
    }
}
