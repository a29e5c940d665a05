/*
 * Collects an application context, a purchases listener and a pending-purchases setting, then
 * build() validates them and creates a BillingClient. The Application constructor sets only the
 * context, so setListener and enablePendingPurchases must both run before build() or it throws
 * IllegalArgumentException.
 */
package com.android.launcher3;

import android.app.Application;

import java.util.ArrayList;

public final class BillingClientBuilder {
    public final Object context;
    /**
     * Volatile, so a listener set on one thread is seen by build() on another.
     */
    public volatile Object listener;
    public volatile Object pendingPurchases;

    public BillingClientBuilder(Registrar binder) {
        DefaultListener defaultListener = new DefaultListener();
        IntValue intValue = new IntValue(27);
        this.listener = defaultListener;
        this.context = new ArrayList<>();
        this.pendingPurchases = intValue;
        // Registration runs last, after every field is set, because the callback receives this
        // builder.
        binder.register(new RegistrationCallback(this));
    }

    public BillingClientBuilder(PendingPurchasesConfig context) {
        DefaultContext value = DefaultContext.INSTANCE;
        this.context = value;
        this.pendingPurchases = context;
        Preconditions.requireName("GetCurrentLocation");
        this.listener = new ListenerWrapper(context);
    }

    public BillingClientBuilder(Application context) {
        this.context = context;
    }

    public void enablePendingPurchases() {
        // Replaces any earlier setting, including one made by a constructor.
        this.pendingPurchases = new PendingPurchases(4);
    }

    public void setListener(PurchasesListener listener) {
        this.listener = listener;
    }

    public BillingClient build() {
        Application context;
        // The listener is checked first, so when both are missing the listener error is the one
        // reported.
        if (((PurchasesListener) this.listener) == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (((PendingPurchases) this.pendingPurchases) == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        if (((PurchasesListener) this.listener) != null) {
            context = (Application) this.context;
            return new BillingClient(context, (PurchasesListener) this.listener);
        }
        context = (Application) this.context;
        return new BillingClient(context);
    }
}
