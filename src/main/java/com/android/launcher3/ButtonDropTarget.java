package com.android.launcher3;

import android.widget.TextView;

// A button of the drop-target bar; an item dropped on it is removed from the home screen
public final class ButtonDropTarget extends TextView {
    public final LauncherActivity launcher;
    public final DropTargetBar dropTargetBar;
    public final int controlType;

    public ButtonDropTarget(LauncherActivity launcher, DropTargetBar dropTargetBar, int controlType) {
        super(launcher);
        this.launcher = launcher;
        this.dropTargetBar = dropTargetBar;
        this.controlType = controlType;
    }

    public void completeDrop(DragObject dragObject) {
        new TaskRunnable(launcher, 22, dragObject.dragInfo).run();
        dragObject.dragComplete = true;
    }

    public LogTarget getLogTarget() {
        LogTarget target = LogEventFactory.createTarget(2);
        target.controlType = controlType;
        return target;
    }
}
