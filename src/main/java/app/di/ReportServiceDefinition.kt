package app.di

import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import bank.statement.BankStatementRepository
import bank.statement.StatementApi
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * Builds BankStatementRepository from StatementApi and the database holder.
 */
internal object ReportServiceDefinition : Function2<Scope, a_2, BankStatementRepository>
{
    /**
     * The environment must be an ApiEnvironment, or the cast throws ClassCastException.
     */
    override fun invoke(scope: Scope, parameters: a_2) = BankStatementRepository(
        api = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(StatementApi::class.java),
        exceptionMapper = scope.get<DatabaseHolder2>()
    )
}
