/*
 * Builds the library's object graph from five modules and hands out shared instances through
 * LibComponent. The Builder collects the modules, requiring a LibModule and defaulting the rest,
 * and the constructor runs initialize once. initialize wraps every binding in a DoubleCheck
 * provider, so each object is created on its first request and then reused for the life of this
 * component. Accessor methods return those cached objects, and the inject methods fill fields on
 * workers, the activity, the controller and the proxy configuration through their MembersInjector
 * helpers. The Context is the root that most other bindings are built from.
 */
package com.elvevan.android.push_lite.di.component;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.MessageReadWorker;
import com.elvevan.android.push_lite.MessageReadWorker_MembersInjector;
import com.elvevan.android.push_lite.MessageReceiverWorker;
import com.elvevan.android.push_lite.MessageReceiverWorker_MembersInjector;
import com.elvevan.android.push_lite.NotificationHandlingActivity;
import com.elvevan.android.push_lite.NotificationHandlingActivity_MembersInjector;
import com.elvevan.android.push_lite.PushController;
import com.elvevan.android.push_lite.PushController_MembersInjector;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.RegistrationWorker_MembersInjector;
import com.elvevan.android.push_lite.di.module.ConfigModule;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideSettingsManagerFactory;
import com.elvevan.android.push_lite.di.module.DataModule;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePendingProcessingStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePreferenceStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideProcessedStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePushRepoFactory;
import com.elvevan.android.push_lite.di.module.ImageModule;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideImageDownloaderFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideLocalImageResourceFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideOkHttpClientFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideRemoteImageResourceFactory;
import com.elvevan.android.push_lite.di.module.LibModule;
import com.elvevan.android.push_lite.di.module.LibModule_ProvideContextFactory;
import com.elvevan.android.push_lite.di.module.LibModule_ProvidePushControllerFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideNetworkManagerFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvidePushApiFactory;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration_MembersInjector;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class DaggerLibComponent implements LibComponent {
  private final DaggerLibComponent libComponent = this;

  /**
   * Root of the graph: the Context from the LibModule, fed into most of the factories that follow.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Configuration> provideConfigurationProvider;

  private Provider<PreferenceStore> providePreferenceStoreProvider;

  private Provider<PushNetworkManager> provideNetworkManagerProvider;

  private Provider<LitePushApi> providePushApiProvider;

  private Provider<PushRepo> providePushRepoProvider;

  /**
   * Two separate providers share the IdsStorage type, so callers get two distinct stores. This one
   * backs pendingProcessingStore and the waiting-ids field of MessageReceiverWorker; the next one
   * backs pendingProcessedStore and the processed-ids field.
   */
  private Provider<IdsStorage> providePendingProcessingStoreProvider;

  private Provider<IdsStorage> provideProcessedStoreProvider;

  private Provider<IPushController> providePushControllerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RemoteImageSource> provideRemoteImageResourceProvider;

  private Provider<LocalImageSource> provideLocalImageResourceProvider;

  private Provider<ImageDownloaderRepo> provideImageDownloaderProvider;

  private Provider<PushSettingsManager> provideSettingsManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which makes sure all five modules are
   * non-null before initialize runs.
   */
  private DaggerLibComponent(LibModule libModuleParam, ConfigModule configModuleParam,
      NetworkModule networkModuleParam, DataModule dataModuleParam,
      ImageModule imageModuleParam) {

    initialize(libModuleParam, configModuleParam, networkModuleParam, dataModuleParam, imageModuleParam);

  }

  /**
   * Entry point: set at least libModule on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters because each factory receives the Provider objects passed to it at
   * create time. A provider must be assigned before any line that uses it, or the dependent
   * factory would hold null and throw when first asked for an instance. For example, configuration
   * needs context; the preference store needs context and configuration; the network manager needs
   * those plus the preference store; the push API needs all four before the push repo can combine
   * it with the preference store. DoubleCheck makes the first get build the object, and every
   * later get returns that same instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LibModule libModuleParam, final ConfigModule configModuleParam,
      final NetworkModule networkModuleParam, final DataModule dataModuleParam,
      final ImageModule imageModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(LibModule_ProvideContextFactory.create(libModuleParam));
    this.provideConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvideConfigurationFactory.create(configModuleParam, provideContextProvider));
    this.providePreferenceStoreProvider = DoubleCheck.provider(DataModule_ProvidePreferenceStoreFactory.create(dataModuleParam, provideContextProvider, provideConfigurationProvider));
    this.provideNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManagerFactory.create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider));
    this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider, provideNetworkManagerProvider));
    this.providePushRepoProvider = DoubleCheck.provider(DataModule_ProvidePushRepoFactory.create(dataModuleParam, providePushApiProvider, providePreferenceStoreProvider));
    this.providePendingProcessingStoreProvider = DoubleCheck.provider(DataModule_ProvidePendingProcessingStoreFactory.create(dataModuleParam, provideContextProvider));
    this.provideProcessedStoreProvider = DoubleCheck.provider(DataModule_ProvideProcessedStoreFactory.create(dataModuleParam, provideContextProvider));
    this.providePushControllerProvider = DoubleCheck.provider(LibModule_ProvidePushControllerFactory.create(libModuleParam, provideContextProvider, providePushRepoProvider));
    // The OkHttp client depends only on the ImageModule, so it and the push repo are the only
    // bindings here built without a direct Context input; the client is then shared by the remote
    // image source.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ImageModule_ProvideOkHttpClientFactory.create(imageModuleParam));
    this.provideRemoteImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideRemoteImageResourceFactory.create(imageModuleParam, provideContextProvider, provideOkHttpClientProvider, provideConfigurationProvider));
    this.provideLocalImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideLocalImageResourceFactory.create(imageModuleParam, provideContextProvider));
    // The image downloader combines the local and remote image sources, so both must already be
    // assigned here; PushComponent later reads this object through imageDownloader.
    this.provideImageDownloaderProvider = DoubleCheck.provider(ImageModule_ProvideImageDownloaderFactory.create(imageModuleParam, provideContextProvider, provideLocalImageResourceProvider, provideRemoteImageResourceProvider));
    this.provideSettingsManagerProvider = DoubleCheck.provider(ConfigModule_ProvideSettingsManagerFactory.create(configModuleParam, provideContextProvider));
  }

  /**
   * Every accessor delegates to its cached provider, so repeated calls return the same instance.
   * The first call may trigger construction of that binding's whole dependency chain, for example
   * configuration and context before the preference store.
   */
  @Override
  public Configuration configuration() {
    return provideConfigurationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public ImageDownloaderRepo imageDownloader() {
    return provideImageDownloaderProvider.get();
  }

  /**
   * Delegates to the private helper, which reads the shared IPushController and sets it on the
   * given PushController.
   */
  @Override
  public void inject(PushController target) {
    injectPushController(target);
  }

  /**
   * Returns the store from provideProcessedStoreProvider, the same instance MessageReceiverWorker
   * receives as its processed-ids storage, not the pending-processing store returned by the next
   * method.
   */
  @Override
  public IdsStorage pendingProcessedStore() {
    return provideProcessedStoreProvider.get();
  }

  @Override
  public IdsStorage pendingProcessingStore() {
    return providePendingProcessingStoreProvider.get();
  }

  @Override
  public PreferenceStore preferenceStore() {
    return providePreferenceStoreProvider.get();
  }

  @Override
  public PushNetworkManager pushNetworkManager() {
    return provideNetworkManagerProvider.get();
  }

  @Override
  public PushRepo pushRepo() {
    return providePushRepoProvider.get();
  }

  @Override
  public PushSettingsManager settingsManager() {
    return provideSettingsManagerProvider.get();
  }

  @Override
  public void inject(RegistrationWorker target) {
    injectRegistrationWorker(target);
  }

  @Override
  public void inject(MessageReceiverWorker target) {
    injectMessageReceiverWorker(target);
  }

  @Override
  public void inject(MessageReadWorker target) {
    injectMessageReadWorker(target);
  }

  @Override
  public void inject(LiteProxyConfiguration target) {
    injectLiteProxyConfiguration(target);
  }

  @Override
  public void inject(NotificationHandlingActivity target) {
    injectNotificationHandlingActivity(target);
  }

  /**
   * Each inject helper below sets fields on an instance the caller already created, pulling every
   * value from the cached providers, and returns that same instance.
   */
  private LiteProxyConfiguration injectLiteProxyConfiguration(LiteProxyConfiguration instance) {
    LiteProxyConfiguration_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  private MessageReadWorker injectMessageReadWorker(MessageReadWorker instance) {
    MessageReadWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    MessageReadWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  /**
   * MessageReceiverWorker takes the most dependencies: the repo, configuration, controller and
   * both id stores. The pending-processing store goes in as its waiting ids and the processed
   * store as its processed ids, so exchanging the two providers here would exchange what the
   * worker tracks in each.
   */
  private MessageReceiverWorker injectMessageReceiverWorker(MessageReceiverWorker instance) {
    MessageReceiverWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    MessageReceiverWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    MessageReceiverWorker_MembersInjector.injectPushController(instance, providePushControllerProvider.get());
    MessageReceiverWorker_MembersInjector.injectWaitingPushIdsStorage(instance, providePendingProcessingStoreProvider.get());
    MessageReceiverWorker_MembersInjector.injectPushProcessedIdsStorage(instance, provideProcessedStoreProvider.get());
    return instance;
  }

  private NotificationHandlingActivity injectNotificationHandlingActivity(
      NotificationHandlingActivity instance) {
    NotificationHandlingActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  private PushController injectPushController(PushController instance) {
    PushController_MembersInjector.injectPushController(instance, providePushControllerProvider.get());
    return instance;
  }

  private RegistrationWorker injectRegistrationWorker(RegistrationWorker instance) {
    RegistrationWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    RegistrationWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
    return instance;
  }

  /**
   * Collects modules before build. Each setter rejects null with a NullPointerException,
   * overwrites any earlier value and returns this for chaining.
   */
  public static final class Builder {
    private LibModule libModule;

    private ConfigModule configModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private ImageModule imageModule;

    private Builder() {
    }

    /**
     * LibModule is the only required module: checkBuilderRequirement throws when it was never set,
     * while the other four fall back to new instances created here. Calling build again makes
     * another component with its own separate set of cached objects.
     */
    public LibComponent build() {
      Preconditions.checkBuilderRequirement(libModule, LibModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      return new DaggerLibComponent(libModule, configModule, networkModule, dataModule, imageModule);
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Objects.requireNonNull(configModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Objects.requireNonNull(dataModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Objects.requireNonNull(imageModule);
      return this;
    }

    public Builder libModule(LibModule libModule) {
      this.libModule = Objects.requireNonNull(libModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
      return this;
    }
  }
}
