/*
 * Stand-in for com.google.firebase.database.DatabaseReference of Firebase Realtime Database
 * (com.google.firebase:firebase-database), which is not served here. It keeps the real names of
 * the members that LiveLocationTracker calls: child(String), removeValue() and
 * addValueEventListener(ValueEventListener) (a Query member in the real library). A reference is
 * a path in the stand-in FirebaseDatabase's in-memory tree.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** A path of one or more keys separated by "/", as in the real client. */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** Removes this location from the tree; its listeners, and those above and below, hear of it. */
    public Task<Void> removeValue() {
        database.remove(path);
        return Tasks.forResult(null);
    }

    /** Delivers this location's value now and again each time it changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addValueEventListener(path, listener);
        return listener;
    }
}
