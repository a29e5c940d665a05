package com.android.launcher3;

import android.content.pm.ProviderInfo;
import android.provider.FontRequest;

import projekt.launcher.App;

// Finds the installed font provider a request names; null when there is none
public final class FontProviders {

    public static FontProvider getProvider(FontRequest request) {
        ProviderInfo info = App.instance.getPackageManager().resolveContentProvider(request.getProviderAuthority(), 0);
        if (info == null || !info.packageName.equals(request.getProviderPackage())) {
            return null;
        }
        return new FontProvider(new FontRequestHolder(App.instance, request));
    }
}
