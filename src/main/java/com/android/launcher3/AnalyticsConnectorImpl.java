package com.android.launcher3;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    // A holder over the MeasurementClient the events go to
    public final ProxyHolder measurementSdk;

    public AnalyticsConnectorImpl(ProxyHolder measurementSdk) {
        this.measurementSdk = measurementSdk;
    }
}
