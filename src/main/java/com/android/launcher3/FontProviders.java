package com.android.launcher3;

public final class FontProviders {

    // Changed flags for a restart: each parameter that differed when the group last ran is the same now
    public static int toSlot(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & 0xC9249249) | low | (high >> 1) | ((low << 1) & high);
    }
}
