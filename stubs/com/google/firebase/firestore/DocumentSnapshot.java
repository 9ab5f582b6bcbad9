package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

/**
 * Stand-in for a document snapshot: doc is the document.
 */
public class DocumentSnapshot {

    public final Document doc;

    public DocumentSnapshot(Document document) {
        doc = document;
    }
}
