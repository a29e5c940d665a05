package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingClientBuilderTest {
    static String refusal(BillingClientBuilder builder) {
        try {
            builder.build();
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
        fail();
        return null;
    }

    @Test
    public void buildNeedsListenerAndPendingPurchases() {
        final ArrayList updates = new ArrayList();
        BillingClientBuilder builder = new BillingClientBuilder(RuntimeEnvironment.getApplication());
        assertEquals("Please provide a valid listener for purchases updates.", refusal(builder));
        builder.setListener(new PurchasesListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, List purchases) {
                updates.add(responseCode);
                updates.addAll(purchases);
            }
        });
        assertEquals("Pending purchases for one-time products must be supported.", refusal(builder));
        builder.enablePendingPurchases();
        BillingClient client = builder.build();
        assertEquals(RuntimeEnvironment.getApplication(), (Application) client.context);
        assertFalse(client.isPurchased("pro"));
        client.launchBillingFlow("pro");
        assertEquals(1, updates.size());
        assertEquals(BillingClient.USER_CANCELED, updates.get(0));
        assertFalse(client.isPurchased("pro"));
    }
}
