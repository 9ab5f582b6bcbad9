package com.google.firestore.v1;

/**
 * Stand-in for a Firestore field value: a string, a whole number (Long), a decimal, a boolean,
 * a timestamp com.google.firebase.Timestamp, a map, or, for a reference, the document key
 * com.google.firebase.firestore.model.ResourcePath. Values of one field compare by their natural
 * order.
 */
public class Value implements Comparable<Value> {

    public final Object value;

    public Value(Object value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(Value other) {
        return ((Comparable<Object>) value).compareTo(other.value);
    }
}
