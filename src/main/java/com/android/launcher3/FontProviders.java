package com.android.launcher3;

import android.content.pm.ProviderInfo;
import android.provider.FontRequest;

import projekt.launcher.App;

// Finds the installed font provider a request names; null when there is none
public final class FontProviders {

    public static FontProvider getProvider(FontRequest request) {
        ProviderInfo info = App.instance.getPackageManager().resolveContentProvider(request.getProviderAuthority(), 0);
        // The provider must belong to the package the request names; another package using the
        // same authority is not used.
        if (info == null || !info.packageName.equals(request.getProviderPackage())) {
            return null;
        }
        return new FontProvider(new FontRequestHolder(App.instance, request));
    }

    // Changed flags for a restart: each parameter that differed when the group last ran is the same now
    public static int toSlot(int flags) {
        // The three masks split the 32 bits with no overlap, so every input bit falls in exactly
        // one term.
        int low = flags & 0x12492492;
        // The top bit of this mask is clear, so the shift below brings in no sign bits.
        int high = flags & 0x24924924;
        return (flags & 0xC9249249) | low | (high >> 1) | ((low << 1) & high);
    }
}
