package com.google.firebase.firestore.core;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firestore.v1.Value;

/**
 * Stand-in for a query's order-by: field in direction.
 */
public class OrderBy {

    public final Query.Direction direction;
    public final FieldPath field;

    public OrderBy(Query.Direction direction, FieldPath field) {
        this.direction = direction;
        this.field = field;
    }

    /** Compares two values of the field in this order-by's direction. */
    public int compare(Value one, Value two) {
        final int comparison = one.compareTo(two);
        return direction == Query.Direction.ASCENDING ? comparison : -comparison;
    }
}
