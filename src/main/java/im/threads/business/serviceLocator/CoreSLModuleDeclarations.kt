/*
 * Fills a LocatorModule's declaration registry with factories for the core business types, keyed
 * by each type's KClass. Registering stores factories only, and no object is built until a caller
 * invokes a stored factory. Factories that receive the module, such as those for ClientUseCase and
 * AuthInterceptor, look up their own dependencies in this same registry and fall back to the
 * global locator. Because of that, they can depend on entries that are put after them. Entries
 * passed without a constructor call, like ContextFactory, are stored as the same instance every
 * time this runs.
 */
package im.threads.business.serviceLocator

import android.content.Context
import im.threads.business.chatUpdates.ChatUpdateProcessor
import im.threads.business.formatters.JsonFormatter
import im.threads.business.imageLoading.ImageLoaderOkHttpProvider
import im.threads.business.preferences.Preferences
import im.threads.business.secureDatabase.DatabaseHolder
import im.threads.business.serviceLocator.core.LocatorModule
import im.threads.business.state.ChatState
import im.threads.business.transport.AuthHeadersProvider
import im.threads.business.transport.AuthInterceptor
import im.threads.business.transport.HistoryLoader
import im.threads.business.transport.MessageParser
import im.threads.business.transport.OutgoingMessageCreator
import im.threads.business.transport.threadsGate.ThreadsGateMessageParser
import im.threads.business.utils.AppInfo
import im.threads.business.utils.ClientUseCase
import im.threads.business.utils.ConsultWriter
import im.threads.business.utils.DemoModeProvider
import im.threads.business.utils.DeviceInfo
import im.threads.business.utils.FileProvider
import im.threads.business.utils.internet.NetworkInteractor
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Typed as a one-argument function, so it can be passed wherever a setup block taking a
 * LocatorModule is expected.
 */
internal object CoreSLModuleDeclarations : Lambda<Unit>(1), Function1<LocatorModule, Unit> {

    override fun invoke(module: LocatorModule) {
        module.declarationRegistry.put(Context::class, ContextFactory)
        // Preferences is registered here and resolved lazily by the ClientUseCase, AuthInterceptor
        // and ConsultWriter factories below, so their lookups find it in this module before
        // reaching the global locator.
        module.declarationRegistry.put(Preferences::class, PreferencesFactory(module))
        module.declarationRegistry.put(DatabaseHolder::class, DatabaseHolderFactory(module))
        module.declarationRegistry.put(AuthHeadersProvider::class, AuthHeadersProviderFactory)
        module.declarationRegistry.put(ImageLoaderOkHttpProvider::class, ImageLoaderOkHttpProviderFactory(module))
        module.declarationRegistry.put(OutgoingMessageCreator::class, OutgoingMessageCreatorFactory(module))
        module.declarationRegistry.put(ClientUseCase::class, ClientUseCaseFactory(module))
        // This factory also needs AuthHeadersProvider and ClientUseCase, and both are registered
        // in this same call.
        module.declarationRegistry.put(AuthInterceptor::class, AuthInterceptorFactory(module))
        module.declarationRegistry.put(ConsultWriter::class, ConsultWriterFactory(module))
        module.declarationRegistry.put(ChatUpdateProcessor::class, ChatUpdateProcessorFactory)
        module.declarationRegistry.put(NetworkInteractor::class, NetworkInteractorFactory)
        module.declarationRegistry.put(HistoryLoader::class, HistoryLoaderFactory(module))
        module.declarationRegistry.put(JsonFormatter::class, JsonFormatterFactory)
        module.declarationRegistry.put(MessageParser::class, MessageParserFactory)
        module.declarationRegistry.put(ThreadsGateMessageParser::class, ThreadsGateMessageParserFactory(module))
        module.declarationRegistry.put(AppInfo::class, AppInfoFactory)
        module.declarationRegistry.put(DeviceInfo::class, DeviceInfoFactory)
        module.declarationRegistry.put(FileProvider::class, FileProviderFactory)
        module.declarationRegistry.put(ChatState::class, ChatStateFactory(module))
        module.declarationRegistry.put(DemoModeProvider::class, DemoModeProviderFactory(module))
    }
}
