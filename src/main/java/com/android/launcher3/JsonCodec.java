/*
 * Hands both directions to one Gson; fromJson takes a Type, so generic types can be read, and
 * callers cast its result.
 */
package com.android.launcher3;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonCodec {
    public final Gson gson;

    public JsonCodec(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
