package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ResourcePath;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a query: the collection path, the collection group, the filters, the order-bys
 * explicitSortOrder, the limit (negative for none) of kind limitType, and the cursors startAt and
 * endAt. None of the app's queries filters, so filters stays empty.
 */
public class Query {

    public final ResourcePath path;
    public final String collectionGroup;
    public final List<Object> filters;
    public final List<OrderBy> explicitSortOrder;
    public final long limit;
    public final LimitType limitType;
    public final Bound startAt;
    public final Bound endAt;

    public enum LimitType {
        /**
         * Only LIMIT_TO_FIRST exists here; Firestore also has LIMIT_TO_LAST.
         */
        LIMIT_TO_FIRST
    }

    public Query(ResourcePath path, String collectionGroup, List<Object> filters,
                 List<OrderBy> explicitSortOrder, long limit, LimitType limitType, Bound startAt, Bound endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.explicitSortOrder = explicitSortOrder;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /**
     * The order-bys, then the document key in the direction of the last one (ascending when there
     * are none), unless the key is already among them.
     */
    public List<OrderBy> getOrderBy() {
        final List<OrderBy> orderBy = new ArrayList<>(explicitSortOrder);
        for (OrderBy order : explicitSortOrder) {
            if (order.field.equals(FieldPath.KEY_PATH)) {
                return orderBy;
            }
        }
        orderBy.add(new OrderBy(explicitSortOrder.isEmpty()
                ? com.google.firebase.firestore.Query.Direction.ASCENDING
                : explicitSortOrder.get(explicitSortOrder.size() - 1).direction, FieldPath.KEY_PATH));
        return orderBy;
    }

    /**
     * The documents of the collection that have every order-by field and lie between the cursors,
     * in order, up to the limit.
     */
    public List<Document> matching(List<Document> documents) {
        final List<OrderBy> orderBy = getOrderBy();
        final List<Document> result = new ArrayList<>();
        for (Document document : documents) {
            // The filters and collectionGroup are ignored here, unlike Firestore's query matching,
            // which applies both.
            boolean matches = document.key.popLast().compareTo(path) == 0;
            for (OrderBy order : orderBy) {
                matches &= document.getField(order.field) != null;
            }
            if (matches && (startAt == null || startAt.sortsBeforeDocument(orderBy, document))
                    && (endAt == null || !endAt.sortsBeforeDocument(orderBy, document))) {
                result.add(document);
            }
        }
        result.sort((one, two) -> {
            int comparison = 0;
            for (int k = 0; k < orderBy.size() && comparison == 0; k++) {
                comparison = orderBy.get(k).compare(one.getField(orderBy.get(k).field),
                        two.getField(orderBy.get(k).field));
            }
            return comparison;
        });
        return limit < 0 ? result : result.subList(0, (int) Math.min(limit, result.size()));
    }
}
