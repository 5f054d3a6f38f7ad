// Stand-in for Firebase Firestore (not served here): one document of the in-memory database.
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Replaces the document's fields; the queries that match it get a new snapshot. */
    public void set(Map<String, Object> data) {
        firestore.write(collection, id, data);
    }
}
