package com.android.launcher3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import projekt.launcher.R;

// Tells how to use the home screen; a tap hides it
public final class WorkspaceHintView extends TextView {

    public WorkspaceHintView(Context context, Workspace workspace) {
        super(context);
        setText(R.string.workspace_hint);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // Each tap makes a new task with this view and the workspace, and runs it at once.
        setOnClickListener(v -> new TaskRunnable(this, 17, workspace).run());
    }
}
