/*
 * Gives Gson a custom adapter for DrawerFolderInfo only; writing goes through the chosen
 * serializer, and reading rebuilds the folder from the title, id and contents members that
 * serializer produces.
 */
package com.android.launcher3;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import projekt.launcher.providers.DrawerFolderInfo;

// Reads what the serializers write: kind 0 drawer folders (FolderSerializer), 1 tabs
public final class JsonTypeAdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public JsonTypeAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // Returning null tells Gson to try the next factory for every other type.
        if (type.getRawType() != DrawerFolderInfo.class) {
            return null;
        }
        // The serializer also names the id member that read looks up.
        final DrawerFolderSerializer serializer =
                kind == 0 ? new FolderSerializer() : new DrawerFolderSerializer();
        return (TypeAdapter<T>) new TypeAdapter<DrawerFolderInfo>() {
            @Override
            public void write(JsonWriter out, DrawerFolderInfo value) throws IOException {
                // Builds a JsonElement with no serialization context, then streams it out.
                gson.toJson(serializer.serialize(value, DrawerFolderInfo.class, null), out);
            }

            @Override
            public DrawerFolderInfo read(JsonReader in) {
                JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                DrawerFolderInfo info = new DrawerFolderInfo();
                JsonElement title = json.get("title");
                // A missing title and a JSON null title both give a null title.
                info.setTitle(title == null || title.isJsonNull() ? null : title.getAsString());
                // The id member and the contents array must both be present; a missing one ends in
                // a NullPointerException.
                int id = json.get(serializer.idName()).getAsInt();
                if (kind == 0) {
                    info.tabIdForFolder = id;
                } else {
                    info.tabId = id;
                }
                // Each contents element is read as a string, and each becomes one ShortcutInfo, in
                // order.
                for (JsonElement element : json.getAsJsonArray("contents")) {
                    info.contents.add(new ShortcutInfo(element.getAsString()));
                }
                return info;
            }
        };
    }
}
