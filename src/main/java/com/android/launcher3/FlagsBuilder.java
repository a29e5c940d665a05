/*
 * Collects shared settings (a Context or Uri source, a GServices prefix, an extra value and two
 * booleans) and passes itself to each ConfigFlag it creates. Each flag is tagged with its value
 * type: 0 for boolean, 1 for long and 2 for string. The copy methods return new builders and leave
 * this one unchanged.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

public final class FlagsBuilder {

    public final String gServicesPrefix;

    public final boolean skipFlag;

    public final Object extra;

    public final Object source;

    public final boolean enabledFlag;

    public static final ContextAction forContext(Context context) {
        return new ContextAction(context, 14);
    }

    public FlagsBuilder(Context context, String gServicesPrefix, FlagCallback callback, boolean enabledFlag, boolean skipFlag) {
        Preconditions.checkNotNull(callback, "callback");
        this.source = context;
        this.gServicesPrefix = gServicesPrefix;
        this.extra = callback;
        this.enabledFlag = enabledFlag;
        this.skipFlag = skipFlag;
    }

    public FlagsBuilder(Uri uri) {
        this(uri, "", "", false, false);
    }

    public FlagsBuilder(Uri uri, String gServicesPrefix, String extra, boolean enabledFlag, boolean skipFlag) {
        this.source = uri;
        this.gServicesPrefix = gServicesPrefix;
        this.extra = extra;
        this.enabledFlag = enabledFlag;
        this.skipFlag = skipFlag;
    }

    public ConfigFlag createBooleanFlag(String name, boolean defaultValue) {
        return new ConfigFlag(this, name, Boolean.valueOf(defaultValue), 0);
    }

    public ConfigFlag createLongFlag(String name, long defaultValue) {
        return new ConfigFlag(this, name, Long.valueOf(defaultValue), 1);
    }

    public ConfigFlag createStringFlag(String name, String defaultValue) {
        return new ConfigFlag(this, name, defaultValue, 2);
    }

    /**
     * This needs a builder made from a Uri, since source and extra are cast to Uri and String, and
     * the copy differs only in skipFlag being true.
     */
    public FlagsBuilder copyEnabled() {
        return new FlagsBuilder((Uri) this.source, this.gServicesPrefix, (String) this.extra, this.enabledFlag, true);
    }

    public FlagsBuilder skipGServices() {
        // This sets enabledFlag on the copy. A non-empty prefix throws, so a builder from the
        // one-argument Uri constructor, whose prefix is empty, always passes.
        if (this.gServicesPrefix.isEmpty()) {
            return new FlagsBuilder((Uri) this.source, this.gServicesPrefix, (String) this.extra, true, this.skipFlag);
        }
        throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
}
