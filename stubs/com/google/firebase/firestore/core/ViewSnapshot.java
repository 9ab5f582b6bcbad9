package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentSet;

/**
 * Stand-in for a query's view: documents holds the documents that match it.
 */
public class ViewSnapshot {

    public final DocumentSet documents;

    public ViewSnapshot(DocumentSet documents) {
        this.documents = documents;
    }
}
