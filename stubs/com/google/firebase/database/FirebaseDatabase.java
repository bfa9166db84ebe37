/*
 * Stand-in for com.google.firebase.database.FirebaseDatabase of Firebase Realtime Database
 * (com.google.firebase:firebase-database), which is not served here. It keeps the real names of
 * the members that LiveLocationTracker calls: getInstance() and getReference(). The database is
 * an in-memory JSON tree read, when the instance is created, from the file that the Java system
 * property "firebase.database.file" names (for example stubs/data/firebase.json); when the
 * property is unset or the file is missing, the tree is empty. Listeners get snapshots of it on
 * the main thread, as the real client delivers them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private JsonElement root = new JsonObject();
    private String loadError;

    private FirebaseDatabase(String fileName) {
        if (fileName == null || fileName.isEmpty() || !new File(fileName).isFile()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(fileName), StandardCharsets.UTF_8)) {
            JsonElement tree = new JsonParser().parse(reader);
            root = tree.isJsonNull() ? new JsonObject() : tree;
        } catch (Exception e) {
            loadError = "Cannot read " + fileName + ": " + e.getMessage();
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(System.getProperty(FILE_PROPERTY));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** The node at path, or null when there is none. */
    synchronized JsonElement get(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            node = DataSnapshot.child(node, key);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    /** Removes the node at path and tells the listeners on it, above it and below it. */
    void remove(List<String> path) {
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            if (path.isEmpty()) {
                if (root.isJsonObject() && root.getAsJsonObject().size() == 0) {
                    return;
                }
                root = new JsonObject();
            } else {
                JsonElement parent = get(path.subList(0, path.size() - 1));
                String key = path.get(path.size() - 1);
                if (parent == null || DataSnapshot.child(parent, key) == null) {
                    return;
                }
                if (parent.isJsonObject()) {
                    parent.getAsJsonObject().remove(key);
                } else {
                    parent.getAsJsonArray().set(Integer.parseInt(key), JsonNull.INSTANCE);
                }
            }
            for (Registration registration : registrations) {
                if (startsWith(registration.path, path) || startsWith(path, registration.path)) {
                    affected.add(registration);
                }
            }
        }
        for (Registration registration : affected) {
            deliver(registration);
        }
    }

    void addValueEventListener(List<String> path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        synchronized (this) {
            registrations.add(registration);
        }
        deliver(registration);
    }

    private void deliver(final Registration registration) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadError != null) {
                    registration.listener.onCancelled(new DatabaseError(loadError));
                    return;
                }
                String key = registration.path.isEmpty() ? null
                        : registration.path.get(registration.path.size() - 1);
                JsonElement value;
                synchronized (FirebaseDatabase.this) {
                    JsonElement node = get(registration.path);
                    value = node == null ? null : node.deepCopy();
                }
                registration.listener.onDataChange(new DataSnapshot(key, value));
            }
        });
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
