/*
 * Copies the view's documents into a list; unlike Firestore, whose iterator rejects remove, this
 * iterator can remove documents.
 */
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.Document;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a query result: snapshot is its view, getDocuments() and the iterator its documents
 * in order.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    public final ViewSnapshot snapshot;
    private final List<QueryDocumentSnapshot> documents = new ArrayList<>();

    public QuerySnapshot(ViewSnapshot snapshot) {
        this.snapshot = snapshot;
        for (Document document : snapshot.documents.sortedSet) {
            documents.add(new QueryDocumentSnapshot(document));
        }
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
