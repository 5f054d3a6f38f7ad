package app.repository

import bank.status.BankConnectConfirmation
import bank.status.BankStatusCheck
import bank.status.BankStatusCheckDetailed
import com.teldevex.vtb.domain.enumerations.bank.BankType
import androidx.paging.PagingData as b1_2
import payment.BankConnection
import payment.BankConnectionV3
import payment.BankOperation
import payment.Banks
import io.reactivex.Flowable as d
import io.reactivex.Single as m_2
import io.reactivex.disposables.CompositeDisposable as a_2

/**
 * Bank contract; most calls are keyed by an application or cases id, and several also take a
 * BankType.
 */
interface BankRepository
{
    fun isCardLinked(appId: String): m_2<Boolean>
    fun fetchAccount(casesId: String): m_2<BankStatusCheck>
    fun fetchProfile(): m_2<Banks>
    fun fetchLoans(appId: String, method: BankType): m_2<BankStatusCheckDetailed>
    fun hasLoan(method: BankType, appId: String): m_2<Boolean>
    fun fetchBalance(particleId: String, amount: String): m_2<BankConnectConfirmation>
    fun fetchContract(method: BankType): m_2<BankConnectionV3>
    fun isActive(casesId: String): m_2<Boolean>
    fun fetchStatement(name: BankType, casesId: String, flag: String): m_2<BankConnection>
    // Unlike the other calls, this returns d wrapping b1_2 rather than m_2.
    fun fetchDocument(message: a_2, screen: String, casesId: String, method: BankType): d<b1_2<BankOperation>>
}
