/*
 * Creates a ChatSdkInitializer from the one dependency Koin resolves for its constructor parameter
 * type; the parameters holder is not read.
 */
package app.di

import app.chat.integration.ChatSdkInitializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatSdkInitializerFactory : Function2<Scope, ParametersHolder, ChatSdkInitializer> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ChatSdkInitializer {
        return ChatSdkInitializer(p1.get())
    }
}
