package com.google.firebase.firestore;

/**
 * Stand-in for the Firestore component of FirebaseApp: it hands out a client for a database.
 */
public class FirestoreMultiDbComponent {

    public FirebaseFirestore get(String databaseId) {
        // Returns a new client on every call, unlike Firestore, which keeps one instance per
        // database.
        return new FirebaseFirestore(databaseId);
    }
}
