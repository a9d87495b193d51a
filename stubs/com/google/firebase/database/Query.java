// Stands in for Firebase's Realtime Database client: reads the server's contents from the JSON
// file in the system property firebase.database (default stubs/database.json) at each listen.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Query {

    final String path;
    private final int limit;
    private final Set<ChildEventListener> listeners = new HashSet<>();

    Query(String path, int limit) {
        this.path = path;
        this.limit = limit;
    }

    /** The last limit children in key order. */
    public Query limitToLast(int limit) {
        // Takes any limit; Firebase's limitToLast throws on zero or less.
        return new Query(path, limit);
    }

    /** Calls onChildAdded for each child in the window, in key order, on the main thread later, until removed. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        JsonElement node;
        // Only the children present now are sent, as onChildAdded; unlike Firebase, later changes,
        // removals and moves never reach the listener.
        try (Reader reader = new FileReader(System.getProperty("firebase.database", "stubs/database.json"))) {
            node = JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
            if (node == null || !node.isJsonObject()) {
                return listener;
            }
        }
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>(new TreeMap<>(((JsonObject) node).asMap()).entrySet());
        listeners.add(listener);
        Handler mainThread = new Handler(Looper.getMainLooper());
        String previousChildName = null;
        for (final Map.Entry<String, JsonElement> child : children.subList(Math.max(0, children.size() - limit), children.size())) {
            final String previous = previousChildName;
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.onChildAdded(new DataSnapshot(child.getValue()), previous);
                    }
                }
            });
            previousChildName = child.getKey();
        }
        return listener;
    }

    /** Stops the listener: children not yet delivered to it are dropped. */
    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }
}
