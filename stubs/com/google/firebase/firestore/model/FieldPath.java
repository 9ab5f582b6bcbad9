package com.google.firebase.firestore.model;

/**
 * Stand-in for a field path: a top-level field name, or KEY_PATH, the document key.
 */
public class FieldPath {

    public static final FieldPath KEY_PATH = new FieldPath("__name__");
    public final String name;

    public FieldPath(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPath && name.equals(((FieldPath) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
