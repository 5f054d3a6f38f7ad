/*
 * Koin factory that builds TaskRepositoryImpl (imported as TaskRepository) from a TaskApi service
 * created by the current ApiEnvironment, DatabaseHolder2, callbacks.AnalyticsTracker and a
 * RemoteRepository.
 */
package app.di

import callbacks.AnalyticsTracker
import callbacks.RemoteRepository
import database.DatabaseHolder2
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import org.koin.core.scope.Scope
import task2.TaskApi
import task2.TaskRepositoryImpl as TaskRepository
import org.koin.core.parameter.ParametersHolder

internal object ProfileServiceDefinition : Function2<Scope, ParametersHolder, TaskRepository>
{
    /**
     * DatabaseHolder2 fills exceptionMapper and RemoteRepository fills firestore. No baseUrl is
     * passed, and the cast throws for a non-ApiEnvironment.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TaskRepository(
        api = (scope
            .get<EnvironmentFactory>().getEnvironment() as ApiEnvironment)
            .createService(TaskApi::class.java),
        exceptionMapper = scope.get<DatabaseHolder2>(),
        analytics = scope.get<AnalyticsTracker>(),
        firestore = scope.get<RemoteRepository>()
    )
}
