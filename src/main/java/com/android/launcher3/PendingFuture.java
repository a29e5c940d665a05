/*
 * A completable future subclass that adds no behaviour of its own.
 */
package com.android.launcher3;

import java.util.concurrent.CompletableFuture;

public class PendingFuture extends CompletableFuture {
}
