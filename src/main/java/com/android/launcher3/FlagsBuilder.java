package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

/**
 * Two forms share these fields: source is a Context with a callback in extra, or a Uri with a
 * string in extra.
 */
public final class FlagsBuilder {

    public final String gServicesPrefix;

    public final boolean skipFlag;

    public final Object extra;

    public final Object source;

    public final boolean enabledFlag;

    public static final ContextAction forContext(Context context2) {
        return new ContextAction(context2, 14);
    }

    public FlagsBuilder(Context context, String str, FlagCallback callback, boolean z, boolean z2) {
        // The Context form requires a callback; passing null throws immediately.
        Preconditions.checkNotNull(callback, "callback");
        this.source = context;
        this.gServicesPrefix = str;
        this.extra = callback;
        this.enabledFlag = z;
        this.skipFlag = z2;
    }

    public FlagsBuilder(Uri uri) {
        // Empty prefix and empty extra string, with both flags off.
        this(uri, "", "", false, false);
    }

    public FlagsBuilder(Uri uri, String str, String str2, boolean z, boolean z2) {
        this.source = uri;
        this.gServicesPrefix = str;
        this.extra = str2;
        this.enabledFlag = z;
        this.skipFlag = z2;
    }

    public ConfigFlag createBooleanFlag(String str, boolean z) {
        // The last argument tags the value kind: 0 boolean, 1 long, 2 string.
        return new ConfigFlag(this, str, Boolean.valueOf(z), 0);
    }

    public ConfigFlag createLongFlag(String str, long j) {
        return new ConfigFlag(this, str, Long.valueOf(j), 1);
    }

    public ConfigFlag createStringFlag(String str, String str2) {
        return new ConfigFlag(this, str, str2, 2);
    }

    /**
     * Casts source and extra, so calling this on the Context form throws ClassCastException.
     */
    public FlagsBuilder copyEnabled() {
        return new FlagsBuilder((Uri) this.source, this.gServicesPrefix, (String) this.extra, this.enabledFlag, true);
    }

    public FlagsBuilder skipGServices() {
        // A GServices prefix and skipping GServices exclude each other; only an empty prefix may
        // be skipped.
        if (this.gServicesPrefix.isEmpty()) {
            return new FlagsBuilder((Uri) this.source, this.gServicesPrefix, (String) this.extra, true, this.skipFlag);
        }
        throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
}
