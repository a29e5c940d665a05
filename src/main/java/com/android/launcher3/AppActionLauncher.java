package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// Starts an item's activity in a new task
public final class AppActionLauncher {
    public final Context context;
    public final int source;

    public AppActionLauncher(Context context, int source) {
        this.context = context;
        this.source = source;
    }

    public void launch(ItemInfo item, View view, Bundle options) {
        context.startActivity(new Intent(item.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options);
    }
}
