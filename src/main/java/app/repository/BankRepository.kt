/*
 * Contract for bank status, loans, balances, contracts and statements; most calls return an RxJava
 * Single that emits one result or an error. The accessors take a BankType or string identifiers
 * such as appId and casesId.
 */
package app.repository

import bank.status.BankConnectConfirmation
import bank.status.BankStatusCheck
import bank.status.BankStatusCheckDetailed
import com.teldevex.vtb.domain.enumerations.bank.BankType
import androidx.paging.PagingData
import payment.BankConnection
import payment.BankConnectionV3
import payment.BankOperation
import payment.Banks
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

interface BankRepository
{
    fun isCardLinked(appId: String): Single<Boolean>
    fun fetchAccount(casesId: String): Single<BankStatusCheck>
    fun fetchProfile(): Single<Banks>
    fun fetchLoans(appId: String, method: BankType): Single<BankStatusCheckDetailed>
    // Emits Boolean?, so implementations may emit null as well as true or false. The argument
    // order (method, appId) is the reverse of fetchLoans.
    fun hasLoan(method: BankType, appId: String): Single<Boolean?>
    fun fetchBalance(particleId: String, amount: String): Single<BankConnectConfirmation>
    // Emits the V3 connection type, while fetchStatement emits the older BankConnection.
    fun fetchContract(method: BankType): Single<BankConnectionV3>
    fun isActive(casesId: String): Single<Boolean>
    fun fetchStatement(name: BankType, casesId: String, flag: String): Single<BankConnection>
    // Unlike the other calls, this returns Flowable wrapping PagingData rather than Single.
    fun fetchDocument(message: CompositeDisposable, screen: String, casesId: String, method: BankType): Flowable<PagingData<BankOperation>>
}
