/*
 * A deque of pending events. Only enqueue is synchronized on the queue; the inherited ArrayDeque
 * methods are not.
 */
package com.android.launcher3;

import java.util.ArrayDeque;

public class EventQueue extends ArrayDeque {

    public synchronized void enqueue(Object event) {
        add(event);
    }
}
