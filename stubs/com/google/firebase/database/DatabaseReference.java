// Stands in for Firebase's Realtime Database client: a reference is a query over all the
// children at its path.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    private boolean keepSynced;

    DatabaseReference(String path) {
        super(path, Integer.MAX_VALUE);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public void keepSynced(boolean keepSynced) {
        this.keepSynced = keepSynced;
    }
}
