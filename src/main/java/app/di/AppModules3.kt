/*
 * Builds the app's dependency graph as a list of Koin modules, each binding one singleton under an
 * interface type. Each binding is built by a factory object that implements Function2<Scope,
 * ParametersHolder, T>, which Kotlin accepts where Koin expects a Scope.(ParametersHolder) -> T
 * definition. Each factory pulls its own dependencies from the scope with get(). These bindings
 * therefore resolve only when the modules that supply those dependencies are loaded as well.
 */
package app.di

import app.promocode.PromoCodeRepository
import app.repository.AccountSource
import app.repository.AuthSource
import app.repository.BankSource
import app.repository.BankSuggestSource
import app.repository.BillingSource
import app.repository.CompanySource
import app.repository.ContactSource
import app.repository.FlagRepository
import app.repository.InvoiceSource
import app.cache.NodeTree
import app.repository.OrderIdCounter
import app.repository.PaymentSource
import app.repository.ProfileSource
import app.repository.ReportSource
import app.repository.TransferSource
import org.koin.core.module.Module
import org.koin.dsl.module

// One module per singleton binding; each factory object is used directly as the definition.
val modules: List<Module> = listOf(
        module {
            // Declared with single, so the definition runs at most once per Koin application, and
            // later lookups of PromoCodeRepository get that same instance.
            single<PromoCodeRepository>(definition = PromoCodeRepositoryFactory)
        },
        module {
            single<NodeTree>(definition = NodeTreeFactory)
        },
        module {
            single<OrderIdCounter>(definition = ChainDefinition)
        },
        module {
            single<InvoiceSource>(definition = InvoiceRepositoryFactory)
        },
        module {
            single<BillingSource>(definition = BillingRepositoryFactory)
        },
        module {
            single<TransferSource>(definition = TransferServiceDefinition)
        },
        module {
            single<ContactSource>(definition = ContactServiceDefinition)
        },
        module {
            single<AccountSource>(definition = AccountServiceDefinition)
        },
        module {
            single<PaymentSource>(definition = PaymentServiceDefinition)
        },
        module {
            single<BankSuggestSource>(definition = BankSuggestRemoteFactory)
        },
        module {
            single<CompanySource>(definition = CompanyRepositoryFactory)
        },
        module {
            // Only the BankSource type is registered here. Lookups must ask for BankSource; asking
            // for the concrete BankRepository that NetworkDeviceFactory returns finds no
            // definition.
            single<BankSource>(definition = NetworkDeviceFactory)
        },
        module {
            single<ReportSource>(definition = ReportServiceDefinition)
        },
        module {
            single<ProfileSource>(definition = ProfileServiceDefinition)
        },
        module {
            single<AuthSource>(definition = ClientFactory)
        },
        module {
            // FeedbackRepository of the screens: the review counters and v3 review/create.
            single<FlagRepository>(definition = CatalogServiceDefinition)
        }
)
