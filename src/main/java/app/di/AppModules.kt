/*
 * Lists the Koin modules the app loads, each binding one singleton. Only the bill state holder is
 * built eagerly, and the rest are built on first request.
 */
package app.di

import app.bill.state.BillStateHolder
import app.repository.BankRepository
import app.repository.ContentRepository
import app.repository.PaymentRepository
import app.tax.domain.TaxDataSource
import app.tax.domain.TaxFormState
import app.tax.domain.TaxViewModelContract
import bank.domain.BankRepositoryImpl
import callbacks.AppStorage
import callbacks.RemoteRepository
import org.koin.dsl.module
import payment.presentation.PaymentViewModel
import taxform.TaxFormStateImpl

object AppModules {
    @JvmField
    val modules = listOf(
        module (createdAtStart = true){
            single {
                BillStateHolder()
            }
        },
        module (createdAtStart = false){
            single<TaxFormState> {
                TaxFormStateImpl(get<AppStorage>())
            }
        },
        module (createdAtStart = false){
            // PaymentViewModel is bound only as TaxViewModelContract, so resolving the concrete
            // PaymentViewModel type does not match this definition.
            single<TaxViewModelContract> {
                PaymentViewModel(
                    get<PaymentRepository>(),
                    get<ContentRepository>(),
                    get<BankRepository>(),
                    get<RemoteRepository>()
                )
            }
        },
        module (createdAtStart = false){
            single<TaxDataSource> {
                BankRepositoryImpl(get<BankRepository>())
            }
        }
    )
}
