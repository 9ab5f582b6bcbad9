package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.Document;
import com.google.firestore.v1.Value;

import java.util.List;

/**
 * Stand-in for a query cursor: the values of a position, one for each order-by; before tells
 * whether the position lies just before those values (start at) or just after them (start after).
 */
public class Bound {

    public final List<Value> position;
    public final boolean before;

    public Bound(List<Value> position, boolean before) {
        this.position = position;
        this.before = before;
    }

    /** Whether the cursor sorts before the document in the given order. */
    public boolean sortsBeforeDocument(List<OrderBy> orderBy, Document document) {
        int comparison = 0;
        for (int k = 0; k < position.size() && comparison == 0; k++) {
            comparison = orderBy.get(k).compare(position.get(k), document.getField(orderBy.get(k).field));
        }
        return before ? comparison <= 0 : comparison < 0;
    }
}
