/*
 * Stand-in for com.google.firebase.database.DataSnapshot of Firebase Realtime Database
 * (com.google.firebase:firebase-database), which is not served here. It keeps the real names of
 * the members that LiveLocationTracker calls: getChildren() and getValue(Class). Children come in
 * the real client's order (keys that are 32-bit integers first, by value, then the others by
 * string order); a JSON array's elements are children keyed by index; null values do not exist,
 * as in the real database. getValue(Class) maps the value onto the class with Gson.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value == null || value.isJsonNull() ? null : value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
                }
            }
        } else if (value != null && value.isJsonArray()) {
            for (int i = 0; i < value.getAsJsonArray().size(); i++) {
                JsonElement element = value.getAsJsonArray().get(i);
                if (!element.isJsonNull()) {
                    children.add(new DataSnapshot(String.valueOf(i), element));
                }
            }
        }
        Collections.sort(children, (a, b) -> compareKeys(a.key, b.key));
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : GSON.fromJson(value, valueType);
    }

    /** The child of node under key, or null; JSON nulls count as absent. */
    static JsonElement child(JsonElement node, String key) {
        JsonElement child = null;
        if (node instanceof JsonObject) {
            child = ((JsonObject) node).get(key);
        } else if (node != null && node.isJsonArray()) {
            Integer index = intKey(key);
            if (index != null && index >= 0 && index < node.getAsJsonArray().size()) {
                child = node.getAsJsonArray().get(index);
            }
        }
        return child == null || child.isJsonNull() ? null : child;
    }

    private static int compareKeys(String a, String b) {
        Integer intA = intKey(a);
        Integer intB = intKey(b);
        if (intA != null && intB != null) {
            return intA.compareTo(intB);
        } else if (intA != null) {
            return -1;
        } else if (intB != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]*)")) {
            return null;
        }
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
