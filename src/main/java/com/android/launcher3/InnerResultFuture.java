/*
 * A PendingFuture subclass that adds no members of its own.
 */
package com.android.launcher3;

public class InnerResultFuture extends PendingFuture {
}
