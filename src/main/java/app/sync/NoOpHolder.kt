package app.sync

import app.firestore.model.FirestoreBankStatus
import app.firestore.model.FirestorePaymentStatus
import app.firestore.model.FirestoreTaskStatus
import callbacks.RemoteRepository
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import dateformatting.DateFormatter
import io.reactivex.Observable
import io.reactivex.functions.Function
import mapping.ModelConverter
import reflection.ReflectionHelper

/**
 * The live statuses from Firestore: each fetch listens to the status documents with the given ids
 * (collections "tasks", "banks", "payments") and maps every snapshot through StatusSnapshotMapper.
 * No ids give one empty list, as Firestore takes no empty "in" filter.
 */
class NoOpHolder : RemoteRepository {
    @JvmField val bankMapper = ModelConverter(0)
    @JvmField val paymentMapper = ReflectionHelper()
    @JvmField val taskMapper = DateFormatter()

    /**
     * The case ids 2, 0 and 1 select StatusSnapshotMapper's branch for each collection; each must
     * stay paired with its collection and element type.
     */
    override fun fetchCompanies(ids: List<String>): Observable<List<FirestoreTaskStatus>> = listen("tasks", ids, 2)

    override fun fetchAccounts(ids: List<String>): Observable<List<FirestoreBankStatus>> = listen("banks", ids, 0)

    override fun fetchProducts(ids: List<String>): Observable<List<FirestorePaymentStatus>> = listen("payments", ids, 1)

    /**
     * T comes only from the caller's return type, so a caseId yielding another element type fails
     * later with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> listen(collection: String, ids: List<String>, caseId: Int): Observable<List<T>> =
        if (ids.isEmpty()) Observable.just(emptyList())
        else Observable.create<QuerySnapshot> { emitter ->
            val registration = FirebaseFirestore.getInstance().collection(collection)
                .whereIn(FieldPath.documentId(), ids)
                .addSnapshotListener { snapshot, error ->
                    if (error != null) emitter.tryOnError(error) else if (snapshot != null) emitter.onNext(snapshot)
                }
            // Disposing removes the Firestore listener; otherwise it keeps running after the
            // subscriber is gone.
            emitter.setCancellable { registration.remove() }
        }.map(StatusSnapshotMapper(this, caseId) as Function<QuerySnapshot, List<T>>)
}
