/*
 * Koin factory that builds a BankStatementRepository from a StatementApi service, created by the
 * current ApiEnvironment, and the scope's DatabaseHolder2.
 */
package app.di

import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import bank.statement.BankStatementRepository
import bank.statement.StatementApi
import org.koin.core.parameter.ParametersHolder

internal object ReportServiceDefinition : Function2<Scope, ParametersHolder, BankStatementRepository>
{
    /**
     * DatabaseHolder2 goes to exceptionMapper, and the cast throws if the environment is not an
     * ApiEnvironment.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BankStatementRepository(
        api = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(StatementApi::class.java),
        exceptionMapper = scope.get<DatabaseHolder2>()
    )
}
