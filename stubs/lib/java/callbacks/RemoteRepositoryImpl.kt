// Stand-in for the Firestore live-status repository (Firestore is not served): no remote statuses.
package callbacks

import app.firestore.model.FirestoreBankStatus
import app.firestore.model.FirestorePaymentStatus
import app.firestore.model.FirestoreTaskStatus
import io.reactivex.Observable

/**
 * Live statuses without Firestore (not served): there are no remote statuses, so each fetch emits
 * one empty list and the callers keep the statuses the server's lists gave.
 */
class RemoteRepositoryImpl : RemoteRepository {

    override fun fetchCompanies(ids: List<String>): Observable<List<FirestoreTaskStatus>> =
        Observable.just(emptyList())

    override fun fetchAccounts(ids: List<String>): Observable<List<FirestoreBankStatus>> =
        Observable.just(emptyList())

    override fun fetchProducts(ids: List<String>): Observable<List<FirestorePaymentStatus>> =
        Observable.just(emptyList())
}
