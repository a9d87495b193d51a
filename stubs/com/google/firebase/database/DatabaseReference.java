// Stands in for Firebase's Realtime Database client: a reference is a query over all the
// children at its path.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path, Integer.MAX_VALUE);
    }

    public DatabaseReference child(String pathString) {
        // No path check; Firebase's child throws on '.', '#', '$', '[' or ']'.
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Nothing to do: the contents are read from the file at each listen, with no cache to keep. */
    public void keepSynced(boolean keepSynced) {
    }
}
