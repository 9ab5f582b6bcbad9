package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.OrderBy;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.model.FieldPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Firestore query on a client.
 */
public class Query {

    public final com.google.firebase.firestore.core.Query query;
    public final FirebaseFirestore firestore;

    public enum Direction {
        ASCENDING, DESCENDING
    }

    public Query(com.google.firebase.firestore.core.Query query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    /** This query, then ordered by the field. */
    public Query orderBy(String field, Direction direction) {
        final List<OrderBy> orderBy = new ArrayList<>(query.explicitSortOrder);
        // The name is kept as one field, where Firestore splits a dotted name into a nested path.
        orderBy.add(new OrderBy(direction, new FieldPath(field)));
        return new Query(new com.google.firebase.firestore.core.Query(query.path, query.collectionGroup,
                query.filters, orderBy, query.limit, query.limitType, query.startAt, query.endAt), firestore);
    }

    /** This query, limited to its first documents. */
    public Query limit(long limit) {
        // Any limit is taken unchecked, unlike Firestore, which throws IllegalArgumentException
        // for a limit that is not positive.
        return new Query(new com.google.firebase.firestore.core.Query(query.path, query.collectionGroup,
                query.filters, query.explicitSortOrder, limit,
                com.google.firebase.firestore.core.Query.LimitType.LIMIT_TO_FIRST, query.startAt,
                query.endAt), firestore);
    }

    /** Runs the query; the task completes a moment later on the main thread. */
    public Task<QuerySnapshot> get() {
        final Task<QuerySnapshot> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                task.setResult(new QuerySnapshot(new ViewSnapshot(
                        new DocumentSet(query.matching(firestore.documents())))));
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
