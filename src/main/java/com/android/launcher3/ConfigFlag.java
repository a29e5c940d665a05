package com.android.launcher3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

// A flag of kind 0 boolean, 1 long or 2 string, read through its builder
public final class ConfigFlag {
    public final FlagsBuilder builder;
    public final String name;
    public final Object defaultValue;
    public final int kind;

    public ConfigFlag(FlagsBuilder builder, String name, Object defaultValue, int kind) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    /**
     * The Uri form reads (key, value) rows from the content provider at the Uri under the extra
     * prefix, the Context form asks its callback. Unless GServices is skipped, a flag not found
     * there is looked up under the GServices prefix. Unset or unparsable flags give the default.
     */
    public Object get(Context context) {
        boolean uriForm = builder.source instanceof Uri;
        String raw = lookup(context, (uriForm ? builder.extra : "") + name);
        if (raw == null && !builder.enabledFlag && !builder.gServicesPrefix.isEmpty()) {
            raw = lookup(context, builder.gServicesPrefix + name);
        }
        if (raw == null) {
            return defaultValue;
        }
        if (kind == 2) {
            return raw;
        }
        try {
            if (kind == 1) {
                return Long.parseLong(raw);
            }
            if (raw.equals("true") || raw.equals("1") || raw.equals("false") || raw.equals("0")) {
                return raw.equals("true") || raw.equals("1");
            }
        } catch (NumberFormatException e) {
        }
        Log.e("PhenotypeFlag", "Invalid value for " + name + ": " + raw);
        return defaultValue;
    }

    private String lookup(Context context, String key) {
        if (!(builder.source instanceof Uri)) {
            return ((FlagCallback) builder.extra).lookup(key);
        }
        try (Cursor cursor = context.getContentResolver().query((Uri) builder.source, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (key.equals(cursor.getString(0))) {
                    return cursor.getString(1);
                }
            }
        }
        return null;
    }
}
