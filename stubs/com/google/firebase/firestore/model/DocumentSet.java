package com.google.firebase.firestore.model;

import java.util.List;

/**
 * Stand-in for the documents of a query result, sortedSet in query order.
 */
public class DocumentSet {

    public final List<Document> sortedSet;

    public DocumentSet(List<Document> documents) {
        // Keeps the list in the order given, where Firestore's set sorts itself.
        sortedSet = documents;
    }

    public int size() {
        return sortedSet.size();
    }
}
