/*
 * Builds the BillingRepository bound as BillingSource from a BillingApi service made by the
 * current environment and one more dependency resolved from the scope.
 */
package app.di

import app.billing3.BillingApi
import app.billing3.BillingRepository
import app.network.EnvironmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BillingRepositoryFactory : Function2<Scope, ParametersHolder, BillingRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BillingRepository {
        // Throws ClassCastException when the environment is not an ApiEnvironment.
        return BillingRepository(
            (p1.get<EnvironmentFactory>().getEnvironment() as app.network.ApiEnvironment).createService(
                BillingApi::class.java
            ),
            p1.get()
        )
    }
}
