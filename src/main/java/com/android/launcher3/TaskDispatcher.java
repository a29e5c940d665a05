package com.android.launcher3;

import java.util.concurrent.Executor;

// Where launched blocks run
public abstract class TaskDispatcher implements Executor {
}
