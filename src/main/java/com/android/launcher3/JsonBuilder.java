/*
 * Collects registrations on one GsonBuilder and turns them into a JsonCodec; each build call makes
 * a new Gson from what was registered so far.
 */
package com.android.launcher3;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapterFactory;

import projekt.launcher.providers.DrawerFolderInfo;

public final class JsonBuilder {
    public final GsonBuilder builder = new GsonBuilder();

    public void addSerializer(JsonSerializer<DrawerFolderInfo> serializer) {
        // Registered for the exact DrawerFolderInfo class, not for its subclasses.
        builder.registerTypeAdapter(DrawerFolderInfo.class, serializer);
    }

    public void setSerializer(JsonSerializer<DrawerFolderInfo> serializer) {
        addSerializer(serializer);
    }

    public void addTypeAdapterFactory(TypeAdapterFactory factory) {
        builder.registerTypeAdapterFactory(factory);
    }

    public JsonCodec build() {
        return new JsonCodec(builder.create());
    }

    public JsonCodec create() {
        return build();
    }
}
