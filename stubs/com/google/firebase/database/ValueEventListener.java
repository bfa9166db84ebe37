/*
 * Stand-in for com.google.firebase.database.ValueEventListener of Firebase Realtime Database
 * (com.google.firebase:firebase-database), which is not served here. Same two callbacks as the
 * real interface.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
