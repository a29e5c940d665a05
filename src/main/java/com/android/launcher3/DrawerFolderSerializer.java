/*
 * Turns a drawer tab into a Gson JSON object. serialize asks idName for the key and id for the
 * value of the id field, so a subclass can write a different id under a different key without
 * changing the rest of the output.
 */
package com.android.launcher3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import projekt.launcher.providers.DrawerFolderInfo;

// Writes a drawer tab: its title, its id and the component names of its apps
public class DrawerFolderSerializer implements JsonSerializer<DrawerFolderInfo> {

    /**
     * The key the id is written under. FolderSerializer overrides it together with id.
     */
    public String idName() {
        return "tabId";
    }

    public int id(DrawerFolderInfo info) {
        return info.tabId;
    }

    @Override
    public JsonElement serialize(DrawerFolderInfo info, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("title", info.title);
        json.addProperty(idName(), id(info));
        JsonArray contents = new JsonArray();
        // Each shortcut adds only its componentName, in list order. A tab with no contents still
        // gets an empty "contents" array.
        for (ShortcutInfo shortcutInfo : info.contents) {
            contents.add(shortcutInfo.componentName);
        }
        json.add("contents", contents);
        return json;
    }
}
