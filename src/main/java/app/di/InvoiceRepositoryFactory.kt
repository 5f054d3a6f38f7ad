/*
 * Builds the InvoiceRepository bound as InvoiceSource from an InvoiceApi service made by the
 * current environment, plus one dependency resolved from the scope.
 */
package app.di

import app.invoice.InvoiceApi
import app.invoice.InvoiceRepository
import app.network.EnvironmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvoiceRepositoryFactory : Function2<Scope, ParametersHolder, InvoiceRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InvoiceRepository {
        // The ApiEnvironment cast is a precondition: any other environment type makes this
        // definition throw before the repository exists.
        return InvoiceRepository(
            (p1.get<EnvironmentFactory>().getEnvironment() as app.network.ApiEnvironment).createService(
                InvoiceApi::class.java
            ),
            p1.get()
        )
    }
}
