/*
 * Pairs an integer id with an android.os.Message, both fixed at construction.
 */
package com.android.launcher3;

import android.os.Message;

public final class Task {
    public final int id;
    public final Message message;

    public Task(int id, Message message) {
        this.id = id;
        this.message = message;
    }
}
