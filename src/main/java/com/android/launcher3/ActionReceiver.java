package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Kind 7: the screen going off ends the holder's session and drops its tracked value
public final class ActionReceiver extends BroadcastReceiver {
    public final ProxyHolder holder;
    public final int kind;

    public ActionReceiver(ProxyHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            ProxyHolder.extractValue(holder).setValue(null);
        }
    }
}
