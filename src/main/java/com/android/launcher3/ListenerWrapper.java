package com.android.launcher3;

import java.util.List;

public final class ListenerWrapper implements PurchasesListener {
    public final PendingPurchasesConfig config;

    public ListenerWrapper(PendingPurchasesConfig config) {
        this.config = config;
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List purchases) {
        config.listener.onPurchasesUpdated(responseCode, purchases);
    }
}
