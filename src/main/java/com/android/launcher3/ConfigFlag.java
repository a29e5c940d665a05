package com.android.launcher3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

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
     * The Uri form reads (key, value) rows from the content provider at the Uri, keyed by the
     * extra prefix and the name; the Context form asks its callback for the name. Unless
     * GServices is skipped, a flag not found there is read under the GServices prefix. Unset or
     * unparsable flags give the default.
     */
    public Object get(Context context) {
        String fallback = builder.enabledFlag || builder.gServicesPrefix.isEmpty() ? null : builder.gServicesPrefix + name;
        String raw;
        if (builder.source instanceof Uri) {
            HashMap rows = new HashMap();
            try (Cursor cursor = context.getContentResolver().query((Uri) builder.source, null, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    rows.put(cursor.getString(0), cursor.getString(1));
                }
            }
            raw = (String) rows.get(builder.extra + name);
            raw = raw != null ? raw : (String) rows.get(fallback);
        } else {
            FlagCallback callback = (FlagCallback) builder.extra;
            raw = callback.lookup(name);
            raw = raw != null || fallback == null ? raw : callback.lookup(fallback);
        }
        if (raw == null || kind == 2) {
            return raw == null ? defaultValue : raw;
        }
        try {
            if (kind == 1) {
                return Long.parseLong(raw);
            }
            if (raw.matches("true|false|1|0")) {
                return raw.equals("true") || raw.equals("1");
            }
        } catch (NumberFormatException e) {
        }
        Log.e("PhenotypeFlag", "Invalid value for " + name + ": " + raw);
        return defaultValue;
    }
}
