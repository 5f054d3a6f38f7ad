// Stand-in for the Threads chat SDK (not served by any registry): the factories that CoreSLModuleDeclarations registers.
package im.threads.business.serviceLocator

import android.content.Context
import im.threads.business.chatUpdates.ChatUpdateProcessor
import im.threads.business.core.ThreadsLibBase
import im.threads.business.formatters.JsonFormatter
import im.threads.business.imageLoading.ImageLoaderOkHttpProvider
import im.threads.business.preferences.Preferences
import im.threads.business.secureDatabase.DatabaseHolder
import im.threads.business.serviceLocator.core.LocatorModule
import im.threads.business.state.ChatState
import im.threads.business.transport.AuthHeadersProvider
import im.threads.business.transport.HistoryLoader
import im.threads.business.transport.MessageParser
import im.threads.business.transport.OutgoingMessageCreator
import im.threads.business.transport.threadsGate.ThreadsGateMessageParser
import im.threads.business.utils.AppInfo
import im.threads.business.utils.DemoModeProvider
import im.threads.business.utils.DeviceInfo
import im.threads.business.utils.FileProvider
import im.threads.business.utils.internet.NetworkInteractor
import kotlin.jvm.functions.Function0

internal object ContextFactory : Function0<Context> {
    override fun invoke(): Context = ThreadsLibBase.getInstance().context
}

internal class PreferencesFactory(private val module: LocatorModule) : Function0<Preferences> {
    override fun invoke() = Preferences(module.get())
}

internal class HistoryLoaderFactory(private val module: LocatorModule) : Function0<HistoryLoader> {
    override fun invoke() = HistoryLoader(module.get())
}

internal class OutgoingMessageCreatorFactory(private val module: LocatorModule) : Function0<OutgoingMessageCreator> {
    override fun invoke() = OutgoingMessageCreator(module.get())
}

internal class ChatStateFactory(private val module: LocatorModule) : Function0<ChatState> {
    override fun invoke() = ChatState(module.get())
}

internal object MessageParserFactory : Function0<MessageParser> {
    override fun invoke() = MessageParser()
}

// The types below have no work in the in-memory chat.

internal class DatabaseHolderFactory(private val module: LocatorModule) : Function0<DatabaseHolder> {
    override fun invoke() = DatabaseHolder()
}

internal class ImageLoaderOkHttpProviderFactory(private val module: LocatorModule) : Function0<ImageLoaderOkHttpProvider> {
    override fun invoke() = ImageLoaderOkHttpProvider()
}

internal class ThreadsGateMessageParserFactory(private val module: LocatorModule) : Function0<ThreadsGateMessageParser> {
    override fun invoke() = ThreadsGateMessageParser()
}

internal class DemoModeProviderFactory(private val module: LocatorModule) : Function0<DemoModeProvider> {
    override fun invoke() = DemoModeProvider()
}

internal object AuthHeadersProviderFactory : Function0<AuthHeadersProvider> {
    override fun invoke() = AuthHeadersProvider()
}

internal object ChatUpdateProcessorFactory : Function0<ChatUpdateProcessor> {
    override fun invoke() = ChatUpdateProcessor()
}

internal object NetworkInteractorFactory : Function0<NetworkInteractor> {
    override fun invoke() = NetworkInteractor()
}

internal object JsonFormatterFactory : Function0<JsonFormatter> {
    override fun invoke() = JsonFormatter()
}

internal object AppInfoFactory : Function0<AppInfo> {
    override fun invoke() = AppInfo()
}

internal object DeviceInfoFactory : Function0<DeviceInfo> {
    override fun invoke() = DeviceInfo()
}

internal object FileProviderFactory : Function0<FileProvider> {
    override fun invoke() = FileProvider()
}
