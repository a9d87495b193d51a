// Stands in for Firebase's Realtime Database client, which no reachable registry serves:
// the server's contents are the JSON file named by the system property firebase.database.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /**
     * Needs no FirebaseApp; Firebase's getInstance throws without a default app.
     */
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** Nothing to do: the contents are read from the file at each listen, with no cache to persist. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }
}
