// Stands in for the Play billing client: unpaid, as it keeps no purchase and none can be made here
package com.android.launcher3;

import android.app.Application;

public class BillingClient {
    public final Application context;
    public final PurchasesListener listener;

    public BillingClient(Application context, PurchasesListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public BillingClient(Application context) {
        this(context, null);
    }
}
