package com.android.launcher3;

// Hears the purchase updates of a billing client
public interface PurchasesListener {
}
