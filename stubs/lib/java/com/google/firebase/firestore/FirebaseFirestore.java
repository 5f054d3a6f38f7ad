// Stand-in for Firebase Firestore (not served here): an in-memory document database in this
// process, with live queries. The stand-in backend writes the documents (see AppRule).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collections of documents (id → fields). Listeners of a query get its current snapshot, then a
 * new one each time a document that the query matches is written; like Firestore, they are
 * called on the main thread.
 */
public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Query.Listener> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized void write(String collection, String id, Map<String, Object> fields) {
        // Values keep their Java types; Firestore reads an Integer back as a Long.
        collections.computeIfAbsent(collection, c -> new LinkedHashMap<>()).put(id, new HashMap<>(fields));
        for (Query.Listener l : listeners) {
            if (l.query.matches(collection, id)) deliver(l);
        }
    }

    synchronized ListenerRegistration listen(Query.Listener listener) {
        listeners.add(listener);
        deliver(listener);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                listeners.remove(listener);
            }
        };
    }

    /** Posts the query's current snapshot to the listener, on the main thread. */
    private void deliver(Query.Listener l) {
        List<DocumentSnapshot> docs = new ArrayList<>();
        collections.getOrDefault(l.query.collection, Map.of()).forEach((id, fields) -> {
            if (l.query.matches(l.query.collection, id)) docs.add(new DocumentSnapshot(id, fields));
        });
        QuerySnapshot snapshot = new QuerySnapshot(docs);
        mainThread.post(() -> {
            synchronized (FirebaseFirestore.this) {
                if (!listeners.contains(l)) return;
            }
            l.listener.onEvent(snapshot, null);
        });
    }
}
