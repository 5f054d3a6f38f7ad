package callbacks

import app.firestore.model.FirestoreBankStatus
import app.firestore.model.FirestorePaymentStatus
import app.firestore.model.FirestoreTaskStatus

import io.reactivex.Observable as i_2

/**
 * Each fetch takes a list of ids and returns its statuses wrapped in i_2.
 */
interface RemoteRepository {

    fun fetchCompanies(ids: List<String>): i_2<List<FirestoreTaskStatus>>

    fun fetchAccounts(ids: List<String>): i_2<List<FirestoreBankStatus>>

    fun fetchProducts(ids: List<String>): i_2<List<FirestorePaymentStatus>>
}
