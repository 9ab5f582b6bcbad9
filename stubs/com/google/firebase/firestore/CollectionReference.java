package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

import java.util.ArrayList;

/**
 * Stand-in for a collection reference: the query for every document of the collection.
 */
public class CollectionReference extends Query {

    public CollectionReference(ResourcePath path, FirebaseFirestore firestore) {
        super(new com.google.firebase.firestore.core.Query(path, null, new ArrayList<>(), new ArrayList<>(),
                -1, com.google.firebase.firestore.core.Query.LimitType.LIMIT_TO_FIRST, null, null), firestore);
    }
}
