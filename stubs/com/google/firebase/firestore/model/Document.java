package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import java.util.Map;

/**
 * Stand-in for a stored document: its key and its fields.
 */
public class Document {

    public final ResourcePath key;
    public final Map<String, Object> fields;

    public Document(ResourcePath key, Map<String, Object> fields) {
        this.key = key;
        this.fields = fields;
    }

    /** The value at the field path, the key for KEY_PATH; null when the document has no such field. */
    public Value getField(FieldPath field) {
        if (field.equals(FieldPath.KEY_PATH)) {
            return new Value(key);
        }
        // Looks up a top-level name only, where Firestore follows a nested path through maps.
        return fields.containsKey(field.name) ? new Value(fields.get(field.name)) : null;
    }
}
