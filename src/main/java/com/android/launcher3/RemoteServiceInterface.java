/*
 * Declares a Binder IInterface subtype that adds no methods of its own.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
