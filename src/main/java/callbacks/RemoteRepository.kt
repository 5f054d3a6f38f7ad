package callbacks

import app.firestore.model.FirestoreBankStatus
import app.firestore.model.FirestorePaymentStatus
import app.firestore.model.FirestoreTaskStatus

import io.reactivex.Observable

/**
 * Each fetch takes a list of ids and returns its statuses wrapped in Observable.
 */
interface RemoteRepository {

    fun fetchCompanies(ids: List<String>): Observable<List<FirestoreTaskStatus>>

    fun fetchAccounts(ids: List<String>): Observable<List<FirestoreBankStatus>>

    fun fetchProducts(ids: List<String>): Observable<List<FirestorePaymentStatus>>
}
