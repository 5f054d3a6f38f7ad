// Stand-in for Firebase Firestore (not served here): a query over one collection of the in-memory database.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/** All documents of a collection, or those whose id is in a list (whereIn on FieldPath.documentId()). */
public class Query {
    final FirebaseFirestore firestore;
    final String collection;
    private final List<String> ids;

    Query(FirebaseFirestore firestore, String collection, List<String> ids) {
        this.firestore = firestore;
        this.collection = collection;
        this.ids = ids;
    }

    /** Only document ids can be filtered on here. */
    public Query whereIn(FieldPath fieldPath, List<? extends Object> values) {
        if (fieldPath != FieldPath.documentId()) throw new UnsupportedOperationException("only FieldPath.documentId() is supported");
        if (values.isEmpty()) throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        List<String> list = new ArrayList<>();
        // Any value becomes its string here; Firestore rejects ids that are not strings in this
        // filter.
        for (Object v : values) list.add(String.valueOf(v));
        return new Query(firestore, collection, list);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(new Listener(this, listener));
    }

    boolean matches(String collection, String id) {
        return this.collection.equals(collection) && (ids == null || ids.contains(id));
    }

    static final class Listener {
        final Query query;
        final EventListener<QuerySnapshot> listener;

        Listener(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
