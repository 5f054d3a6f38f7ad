/*
 * Builds the notification-side objects on top of an existing LibComponent, which supplies the
 * Context, configuration, image downloader, settings manager, push repo and pending-processing
 * store. Unlike the library graph, nothing here is cached: each accessor and injector calls the
 * module's provide method again. Every call therefore yields a new generator, mapper, dispatcher
 * or event handler, while anything taken from LibComponent is whatever that component returns.
 * Each value read from LibComponent is checked for null before use, turning a null into a
 * NullPointerException with a fixed message. The Builder requires the LibComponent and defaults
 * both modules.
 */
package com.elvevan.android.push_lite.di.component;

import android.content.Context;

import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.PushSenderWorker_MembersInjector;
import com.elvevan.android.push_lite.di.module.HandlerModule;
import com.elvevan.android.push_lite.di.module.HandlerModule_ProvideEventHandlerFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideMapperFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNewPushMessageNotifierFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationDispatcherFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationGeneratorFactory;
import com.elvevan.android.push_lite.event.EventHandler;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.event.PushSettingsManager_MembersInjector;
import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher_MembersInjector;
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class DaggerPushComponent implements PushComponent {
  private final DaggerPushComponent pushComponent = this;

  /**
   * The three fields are fixed at construction, but the modules are consulted on every request
   * rather than once.
   */
  private final NotificationModule notificationModule;

  private final LibComponent libComponent;

  private final HandlerModule handlerModule;

  private DaggerPushComponent(NotificationModule notificationModuleParam,
      HandlerModule handlerModuleParam, LibComponent libComponentParam) {
    this.notificationModule = notificationModuleParam;
    this.libComponent = libComponentParam;
    this.handlerModule = handlerModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new EventHandler from the LibComponent's Context on each call; it is read only when a
   * PushSettingsManager is injected.
   */
  private EventHandler eventHandler() {
    Context context = libComponent.context();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    return HandlerModule_ProvideEventHandlerFactory.provideEventHandler(handlerModule, context);
  }

  /**
   * Passes through the LibComponent's configuration, so callers of either component see the same
   * object whenever LibComponent returns the same one.
   */
  @Override
  public Configuration configuration() {
    Configuration configuration = libComponent.configuration();
    Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable component method");
    return configuration;
  }

  @Override
  public void inject(LiteProxyDispatcher target) {
    injectLiteProxyDispatcher(target);
  }

  /**
   * Each call builds a fresh NotificationGenerator through notificationGenerator and combines it
   * with the Context and the image downloader. The Context is fetched and null-checked before the
   * generator is built, so a null Context fails on the first check.
   */
  @Override
  public NewPushMessageNotifier newPushMessageNotifier() {
    Context context = libComponent.context();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    NotificationGenerator generator = notificationGenerator();
    ImageDownloaderRepo repo = libComponent.imageDownloader();
    Objects.requireNonNull(repo, "Cannot return null from a non-@Nullable component method");
    return NotificationModule_ProvideNewPushMessageNotifierFactory.provideNewPushMessageNotifier(notificationModule, context, generator, repo);
  }

  /**
   * The dispatcher receives a fresh NotificationMapper from notificationMapper, so no two
   * dispatchers share a mapper. Both still share the settings manager and image downloader
   * whenever LibComponent returns the same objects.
   */
  @Override
  public NotificationDispatcher notificationDispatcher() {
    Context context = libComponent.context();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    PushSettingsManager manager = libComponent.settingsManager();
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
    return NotificationModule_ProvideNotificationDispatcherFactory.provideNotificationDispatcher(notificationModule, context, manager, notificationMapper());
  }

  @Override
  public NotificationGenerator notificationGenerator() {
    Context context = libComponent.context();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    return NotificationModule_ProvideNotificationGeneratorFactory.provideNotificationGenerator(notificationModule, context);
  }

  @Override
  public NotificationMapper notificationMapper() {
    ImageDownloaderRepo repo = libComponent.imageDownloader();
    Objects.requireNonNull(repo, "Cannot return null from a non-@Nullable component method");
    return NotificationModule_ProvideMapperFactory.provideMapper(notificationModule, repo);
  }

  @Override
  public void inject(PushSettingsManager target) {
    injectPushSettingsManager(target);
  }

  @Override
  public void inject(PushSenderWorker target) {
    injectPushSenderWorker(target);
  }

  private LiteProxyDispatcher injectLiteProxyDispatcher(LiteProxyDispatcher instance) {
    LiteProxyDispatcher_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
    return instance;
  }

  /**
   * The PushSenderWorker first gets its own new dispatcher, so a null Context or settings manager
   * fails before configuration is read. The configuration, push repo and pending-processing store
   * follow, and that store is set as the worker's waiting ids.
   */
  private PushSenderWorker injectPushSenderWorker(PushSenderWorker instance) {
    PushSenderWorker_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
    Configuration configuration = libComponent.configuration();
    Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable component method");
    PushSenderWorker_MembersInjector.injectConfiguration(instance, configuration);
    PushRepo repo = libComponent.pushRepo();
    Objects.requireNonNull(repo, "Cannot return null from a non-@Nullable component method");
    PushSenderWorker_MembersInjector.injectPushRepo(instance, repo);
    IdsStorage storage = libComponent.pendingProcessingStore();
    Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable component method");
    PushSenderWorker_MembersInjector.injectWaitingPushIdsStorage(instance, storage);
    return instance;
  }

  /**
   * Sets a new event handler on every call, so injecting the same manager twice replaces its
   * handler with a fresh instance.
   */
  private PushSettingsManager injectPushSettingsManager(PushSettingsManager instance) {
    PushSettingsManager_MembersInjector.injectEventHandler(instance, eventHandler());
    return instance;
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private HandlerModule handlerModule;

    private LibComponent libComponent;

    private Builder() {
    }

    /**
     * Both modules default to new instances, but the LibComponent has no default:
     * checkBuilderRequirement throws if it was never set, and every accessor here reads through
     * it.
     */
    public PushComponent build() {
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (handlerModule == null) {
        this.handlerModule = new HandlerModule();
      }
      Preconditions.checkBuilderRequirement(libComponent, LibComponent.class);
      return new DaggerPushComponent(notificationModule, handlerModule, libComponent);
    }

    public Builder handlerModule(HandlerModule handlerModule) {
      this.handlerModule = Objects.requireNonNull(handlerModule);
      return this;
    }

    public Builder libComponent(LibComponent libComponent) {
      this.libComponent = Objects.requireNonNull(libComponent);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Objects.requireNonNull(notificationModule);
      return this;
    }
  }
}
