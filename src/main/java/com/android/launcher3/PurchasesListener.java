package com.android.launcher3;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(int responseCode, List purchases);
}
