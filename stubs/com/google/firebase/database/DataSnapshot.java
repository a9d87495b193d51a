// Stands in for Firebase's Realtime Database client: one child's JSON, mapped onto a class by
// field name.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueClass) {
        return new Gson().fromJson(value, valueClass);
    }
}
