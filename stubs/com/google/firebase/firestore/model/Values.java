package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

/**
 * Stand-in for the Firestore value helpers.
 */
public class Values {

    /**
     * The reference value of a document. The stand-in serves one database, so a reference is its
     * document key and orders as keys do.
     */
    public static Value refValue(String databaseId, ResourcePath key) {
        return new Value(key);
    }
}
