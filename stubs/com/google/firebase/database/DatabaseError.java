/*
 * Stand-in for com.google.firebase.database.DatabaseError of Firebase Realtime Database
 * (com.google.firebase:firebase-database), which is not served here. It keeps the one member that
 * LiveLocationTracker calls, getMessage(); the stand-in database reports through it a data file
 * that it could not read.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
