/*
 * Carries the BillingClientBuilder it was made for, in the form a Registrar receives it.
 */
package com.android.launcher3;

public final class RegistrationCallback {
    public final BillingClientBuilder builder;

    public RegistrationCallback(BillingClientBuilder builder) {
        this.builder = builder;
    }
}
