/*
 * Packs a selector, a target and a payload into one Runnable so that many small deferred jobs can
 * share a single class; run() switches on what and casts target and payload to the types that case
 * expects. The jobs include connecting a messenger-based IPC client and timing out its requests,
 * the worker-thread startup of the measurement manager and of its upload service, sending the
 * current screen to a bound service, completing task continuations and firing task listeners, and
 * draining an asset-pack extraction loop. Any selector without its own case falls to the default,
 * which resumes a dispatch queue on a coroutine dispatcher. The fields are final and set only by
 * the two constructors, so each instance is fixed to one job. A caller must pair what with objects
 * of the matching types, or the casts in run() throw ClassCastException.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.k8;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.play.core.assetpacks.AssetPackState;

import d5.MeasurementTask;

import er.ResponseCache;

import app.payment2.PaymentClient;

import go.CoroutineDispatcher;
import go.DispatchQueue;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import k7.SegmentTask;
import k7.SampleTask;
import k7.ChunkTask;
import k7.ChunkDispatcher;
import k7.ExtractionException;
import k7.MetadataTask;
import k7.ExtractorLoop;
import k7.TrackTask;
import k7.TrackDispatcher;
import k7.SeekTask;
import k7.TaskRunner;
import k7.ExtractionTask;
import k7.BinderHolder;
import k7.StateStore;
import k7.PackUpdateHandler;

import on.Unit;

import u5.UploadComponent;
import u5.PreferenceStore;
import u5.ServiceDelegate;
import u5.ScreenTracker;
import u5.ServiceUtils;
import u5.ServiceParams;
import u5.LongPreference;
import u5.SessionState;
import u5.SessionCache;
import u5.EventDispatcher;
import u5.ScreenBinder;
import u5.ConfigManager;
import u5.UploadScheduler;
import u5.ReceiverChecker;
import u5.ComponentEvent;
import u5.ServiceStarter;
import u5.UploadWorker;
import u5.AppSettings;
import u5.PaymentServicesHolder;
import u5.ScreenEvent;
import u5.MeasurementManager;
import u5.DebugLogger;
import u5.ScreenHandler;
import u5.BatchUploader;
import u5.ReceiverGate;
import u5.AppMeasurementService;
import u5.ScreenRecord;
import u5.TimestampHolder;
import u5.MeasurementComponent;
import u5.ConsentSettings;
import u5.AppConfig;
import u5.UploadTracker;

import z5.TaskCompletionSink;

import t7.ListenerHolder;
import t7.CompleteCallback;
import t7.FailureCallback;
import t7.SuccessCallback;
import t7.TaskResult;

import z5.Task;
import z5.OnSuccessListener;
import z5.OnCompleteListener;
import z5.OnFailureListener;
import z5.SuccessContinuation;
import z5.ContinuationTask;
import z5.ChainedTask;
import z5.TaskExecutors;

/**
 * Runnable that runs one of several small tasks, chosen by {@code what}.
 */
public final class MultiplexRunnable implements Runnable {
    /**
     * Picks the branch in run(): 0 to 24 have their own cases and any other value reaches the
     * default, which calls sendToExecutor.
     */
    public final int what;
    /**
     * First object of the job, cast differently per selector, e.g. a MessengerClient for 0 and 1,
     * a Task for 10 to 15, a TaskCompletionSink for 16.
     */
    public final Object target;
    /**
     * Second object of the job, e.g. the IBinder for 0 (which may be null), the ContinuationTask
     * for 10 and 11, or the Callable for 16 whose value fills the sink in target.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, what; the other constructor takes payload
     * before target, so callers must match arguments to the overload they use.
     */
    public MultiplexRunnable(Object target, Object payload, int what) {
        this.what = what;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Default branch: hands Unit to the queue held in payload so it resumes on the dispatcher held
     * in target.
     */
    private void sendToExecutor() {
        ((DispatchQueue) this.payload).resumeOn((CoroutineDispatcher) this.target, Unit.INSTANCE);
    }
    /**
     * Selector 21: applies the dispatcher's target function to the name, extra and options of the
     * TrackTask in payload.
     */
    private void invokeWithArgs() {
        TrackDispatcher dispatcher = (TrackDispatcher) this.target;
        TrackTask task = (TrackTask) payload;
        dispatcher.target.apply(task.name, task.extra, task.options);
    }
    /**
     * Selector 14: reads the listener under the ChainedTask lock and, when one is set, passes it
     * the result of the Task in target. getResult is called only when a listener exists, and the
     * callback runs while the lock is held, so other code synchronizing on that lock waits for it.
     */
    private void notifyOnSuccess() {
        ChainedTask chained = (ChainedTask)this.payload;
        Object listener;
        synchronized(chained.lock) {
            listener = chained.listener;
            if((listener != null)) {
                ((OnSuccessListener)listener).onSuccess(((Task)this.target).getResult());
            }
        }
    }
    /**
     * Selector 20: applies the ChunkDispatcher's function to the name, value and extra of the
     * ChunkTask in payload.
     */
    private void dispatchEvent() {
        ChunkDispatcher dispatcher = (ChunkDispatcher) this.target;
        ChunkTask task = (ChunkTask)this.payload;
        dispatcher.target.apply(task.name, task.value, task.extra);
    }
    /**
     * Selector 23: takes the holder lock, then the result's own lock only long enough to copy its
     * exception, and calls onFailure after leaving the inner lock but still inside the outer one.
     * Locks are taken holder first, then result. With no listener, the result is never read.
     */
    private void notifyFailureListener() {
        ListenerHolder holder = (ListenerHolder)payload;
        synchronized(holder.lock) {
            Object listener = holder.listener;
            if((listener != null)) {
                TaskResult result = (TaskResult)this.target;
                Exception exception;
                synchronized(result.lock) {
                    exception = result.exception;
                }
                ((FailureCallback)listener).onFailure(exception);
            }
        }
    }
   /**
    * Selector 19: forwards the Intent in payload to the holder's callback together with the
    * holder's source.
    */
   private void dispatchIntent() {
        BinderHolder holder = (BinderHolder) this.target;
        Intent intent = (Intent)this.payload;
        holder.callback.deliver(holder.source, intent);
    }
    /**
     * Selector 22: when a listener is still set, passes the whole TaskResult in target to the
     * holder's CompleteCallback, under the holder lock, whatever the result's outcome.
     */
    private void notifySuccessListener() {
        ListenerHolder holder = (ListenerHolder)payload;
        synchronized(holder.lock) {
            Object listener = holder.listener;
            if((listener != null)) {
                ((CompleteCallback)listener).onComplete((TaskResult)this.target);
            }
        }
    }
    /**
     * Selector 24: under the holder lock, calls the SuccessCallback with the TaskResult's value;
     * the value is read only when a listener is present.
     */
    private void notifyResultListener() {
        ListenerHolder holder = (ListenerHolder)payload;
        synchronized(holder.lock) {
            Object listener = holder.listener;
            if((listener != null)) {
                ((SuccessCallback)listener).onSuccess(((TaskResult)this.target).getResult());
            }
        }
    }
    @Override
    public void run() {
        // Cases that return early skip their break, which has the same effect because nothing
        // follows the switch in run().
        switch(this.what) {
            case 0: {
                // Connection job: payload is the binder to talk to, or null when none was
                // supplied.
                MessengerClient client = (MessengerClient)this.target;
                IBinder binder = (IBinder)this.payload;
                // Messenger and state are changed only inside the client's monitor, so other code
                // synchronizing on the client sees both updates together.
                synchronized(client) {
                    if(binder == null) {
                        // A null binder fails the client with code 0 and no messenger is built.
                        client.failWith(0, "Null service connection");
                    }
                    else {
                        // Building the messenger can throw RemoteException; the client is then
                        // failed with the message and the method returns before the state is set.
                        try {
                            client.messenger = new ResponseCache(binder);
                        }
                        catch(RemoteException e) {
                            client.failWith(0, e.getMessage());
                            return;
                        }

                        // State 2 is set before the follow-up ClientRunnable is queued. Queuing it
                        // on the scheduler rather than running it here keeps it outside this
                        // synchronized block.
                        client.state = 2;
                        ((ScheduledExecutorService) client.dispatchers.scheduler).execute(new ClientRunnable(client, 1));
                    }
                }

                break;
            }
            case 1: {
                MessengerClient client = (MessengerClient)this.target;
                // Timeout job: only the id of the request in payload is used, and the request is
                // looked up again under the lock, so the stored entry is what gets failed.
                int requestId = ((PendingRequest)this.payload).requestId;
                synchronized(client) {
                    PendingRequest request = client.pendingRequests.get(requestId);
                    // A missing entry means the request is no longer pending and the timeout does
                    // nothing. Otherwise, e.g. for id 7: a warning is logged, entry 7 is removed,
                    // the request fails with a timeout error, and processQueue runs, all under the
                    // client lock.
                    if(request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        client.pendingRequests.remove(requestId);
                        request.fail(new zzq("Timed out waiting for response", null));
                        client.processQueue();
                    }
                }

                break;
            }
            case 2: {
                // reset is called on every run of this case. When RuntimeUtils reports a handler,
                // this same runnable is reposted to the delegate's scheduler, so the case runs
                // again later instead of touching the timestamp now.
                ServiceDelegate delegate = (ServiceDelegate)this.target;
                delegate.reset();
                if(RuntimeUtils.hasHandler()) {
                    delegate.scheduler().post(((Runnable)this));
                }
                else {
                    // The timestamp is read, then cleared before flush. For example, a timestamp
                    // of 1500 sets running to true, stores 0 and flushes; a second run then finds
                    // 0 and skips flush.
                    boolean running = ((TimestampHolder)this.payload).timestamp != 0L ? true : false;
                    ((TimestampHolder)this.payload).timestamp = 0L;
                    if(running) {
                        ((TimestampHolder)this.payload).flush();
                    }
                }

                break;
            }
            case 3: {
                // Worker-thread startup of the measurement manager; target supplies the config for
                // AppSettings and the init params used for consent.
                MeasurementManager manager = (MeasurementManager)this.payload;
                ServiceParams params = (ServiceParams)this.target;
                // Components are built, initialized and stored one at a time: measurement
                // component, app settings, starter, screen tracker. The two shared components then
                // finish and the config manager is set. Keep this order if a later component reads
                // an earlier one from the manager.
                manager.scheduler().checkOnWorkerThread();
                MeasurementComponent component = new MeasurementComponent(manager);
                component.setUp();
                manager.component = component;
                AppSettings appSettings = new AppSettings(manager, params.config);
                appSettings.initialize();
                manager.appConfig = appSettings;
                ServiceStarter starter = new ServiceStarter(manager);
                starter.initialize();
                manager.starter = starter;
                ScreenTracker screenTracker = new ScreenTracker(manager);
                screenTracker.initialize();
                manager.screenTracker = screenTracker;
                manager.primaryComponent.completeInitialization();
                manager.secondaryComponent.completeInitialization();
                manager.configManager = new ConfigManager(manager, null);
                AppSettings registered = manager.appConfig;
                // start is reached only for settings not yet marked initialized. The increment
                // that follows counts toward componentsInitialized, which is compared with
                // componentsExpected further down.
                if(registered.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }

                registered.start();
                registered.manager.componentsInitialized.incrementAndGet();
                registered.initialized = true;
                manager.logger().info.writeWithArg("App measurement initialized, version", 33025L);
                manager.logger().info.write("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // lock is called before reading an AppSettings id field here and in each later
                // read of gmpAppId or admobAppId in this case.
                appSettings.lock();
                String appId = appSettings.appId;
                // The debug hint is logged only when no debug app id is already set. It is either
                // a notice that fast debug logging is on for this app id, or the command to turn
                // it on.
                if(TextUtils.isEmpty(manager.debugAppId)) {
                    String message;
                    DebugLogger logger;
                    if(manager.utils().isDebugAppId(appId)) {
                        logger = manager.logger().info;
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    }
                    else {
                        logger = manager.logger().info;
                        String value = String.valueOf(appId);
                        // An empty appId yields the command with nothing appended; otherwise the
                        // id is concatenated onto the command.
                        message = value.length() != 0
                                ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(value)
                                : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
                    }

                    logger.write(message);
                }

                manager.logger().verbose.write("Debug-level message logging enabled");
                // A count mismatch is only logged; startup continues and the manager is still
                // marked initialized.
                if(manager.componentsExpected != manager.componentsInitialized.get()) {
                    manager.logger().warn.writeWithArgs("Not all components initialized", manager.componentsExpected, manager.componentsInitialized.get());
                }

                manager.initialized = true;
                // initParams may be null; each consent branch below checks it and its o field
                // before use.
                com.google.android.gms.internal.measurement.e_2 initParams = params.initParams;
                manager.scheduler().checkOnWorkerThread();
                // Consent is resolved only when both feature checks pass. consentSource falls back
                // to 100 when nothing is stored. With default consent enabled, source starts at 40
                // and becomes 20 when defaults from the settings are applied, or 0 when nothing is
                // written by the common path.
                if(d8_2.a() && manager.settings.enabled(PaymentServicesHolder.CONSENT_STATE_FLAG)) {
                    ConsentSettings consent = manager.consent().consentSettings();
                    PreferenceStore sourcePrefs = manager.consent();
                    sourcePrefs.checkOnWorkerThread();
                    int consentSource = sourcePrefs.sharedPreferences().getInt("consent_source", 100);
                    boolean useDefaults = manager.settings.enabled(PaymentServicesHolder.DEFAULT_CONSENT_FLAG);
                    int source = 40;
                    if(useDefaults) {
                        AppConfig adConfig = manager.settings;
                        // Each default is read only when the same checks pass and is null when
                        // unset, so a config with only one of them still builds settings with the
                        // other left null.
                        Boolean adStorage = d8_2.a() && adConfig.enabled(PaymentServicesHolder.DEFAULT_CONSENT_FLAG) ? adConfig.readBoolean("google_analytics_default_allow_ad_storage") : null;
                        AppConfig analyticsConfig = manager.settings;
                        Boolean analyticsStorage = d8_2.a() && analyticsConfig.enabled(PaymentServicesHolder.DEFAULT_CONSENT_FLAG) ? analyticsConfig.readBoolean("google_analytics_default_allow_analytics_storage") : null;
                        ConsentSettings updated;
                        // Example: both defaults null, gmpAppId set and stored source 30, so EMPTY
                        // is written with source 20 and updated stays null. If instead only ad
                        // storage is true and the store is at least 20, settings (true, null) are
                        // written with source 20.
                        if(adStorage == null && analyticsStorage == null || !manager.consent().isAtLeast(20)) {
                            AppSettings appConfig = manager.appConfig();
                            appConfig.lock();
                            if(!TextUtils.isEmpty(appConfig.gmpAppId) && (consentSource == 30 || consentSource == 40)) {
                                manager.services().updateConsent(ConsentSettings.EMPTY, 20, manager.now);
                                updated = null;
                                source = 0;
                            }
                            else if(initParams != null && initParams.o != null && manager.consent().isAtLeast(40)) {
                                updated = ConsentSettings.fromString(initParams.o);
                                if(updated.equals(ConsentSettings.EMPTY)) {
                                    updated = null;
                                    source = 0;
                                }
                            }
                            else {
                                updated = null;
                                source = 0;
                            }
                        }
                        else {
                            updated = new ConsentSettings(adStorage, analyticsStorage);
                            source = 20;
                        }

                        if(updated != null) {
                            manager.services().updateConsent(updated, source, manager.now);
                            consent = updated;
                        }
                    }
                    else if(initParams != null && initParams.o != null && manager.consent().isAtLeast(40)) {
                        ConsentSettings updated = ConsentSettings.fromString(initParams.o);
                        if(!updated.equals(ConsentSettings.EMPTY)) {
                            manager.services().updateConsent(updated, 40, manager.now);
                            consent = updated;
                        }
                    }

                    // applyConsent receives the stored settings, unless a branch above wrote new
                    // ones.
                    manager.services().applyConsent(consent);
                }

                // First run time is written once, from the wall clock, while it still reads 0.
                if(manager.consent().firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = manager.consent().firstRunTime;
                    Objects.requireNonNull((androidx.emoji2.text.m_2) manager.clock);
                    firstRunTime.set(System.currentTimeMillis());
                }

                // First open time uses manager.now rather than the wall clock and is likewise
                // written only while it is 0.
                if(Long.valueOf(manager.consent().firstOpenTime.get()).longValue() == 0L) {
                    manager.logger().debug.writeWithArg("Persisting first open", manager.now);
                    manager.consent().firstOpenTime.set(manager.now);
                }

                // With the session reset flag on, an existing session that has expired clears the
                // stored pending session.
                if(manager.settings.enabled(PaymentServicesHolder.SESSION_RESET_FLAG)) {
                    SessionCache sessionCache = manager.services().sessionCache;
                    if(sessionCache.hasSession() && sessionCache.isExpired()) {
                        sessionCache.manager.consent().pendingSession.set(null);
                    }
                }

                // When the manager isn't started, this case only logs. If it is ready, it reports
                // missing permissions, and unless the payment client is active or the check is
                // skipped, a disabled receiver or service, then warns that uploading is off. It
                // logs nothing here when neither started nor ready.
                if(!manager.isStarted()) {
                    if(manager.isReady()) {
                        if(!manager.utils().hasPermission("android.permission.INTERNET")) {
                            manager.logger().warn.write("App is missing INTERNET permission");
                        }

                        if(!manager.utils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            manager.logger().warn.write("App is missing ACCESS_NETWORK_STATE permission");
                        }

                        if(!PaymentClient.from(manager.context).isActive() && !manager.settings.skipsComponentCheck()) {
                            if(!ReceiverChecker.isEnabled(manager.context)) {
                                manager.logger().warn.write("AppMeasurementReceiver not registered/enabled");
                            }

                            if(!ServiceUtils.isServiceEnabled(manager.context)) {
                                manager.logger().warn.write("AppMeasurementService not registered/enabled");
                            }
                        }

                        manager.logger().warn.write("Uploading is not possible. App measurement disabled");
                    }
                }
                else {
                    // Started path: reconcile the stored app ids, apply the stored id and rollout
                    // rules, then set deferred collection and start collection work.
                    AppSettings appConfig = manager.appConfig();
                    appConfig.lock();
                    // Only compare and persist app ids when at least one of them is set.
                    checkIds: {
                        // Breaking out of the labelled block skips both the comparison and the
                        // writes when both ids are empty.
                        if(TextUtils.isEmpty(appConfig.gmpAppId)) {
                            AppSettings admobConfig = manager.appConfig();
                            admobConfig.lock();
                            if(TextUtils.isEmpty(admobConfig.admobAppId)) {
                                break checkIds;
                            }
                        }

                        manager.utils();
                        AppSettings gmpConfig = manager.appConfig();
                        gmpConfig.lock();
                        String gmpAppId = gmpConfig.gmpAppId;
                        PreferenceStore gmpPrefs = manager.consent();
                        gmpPrefs.checkOnWorkerThread();
                        String storedGmpAppId = gmpPrefs.sharedPreferences().getString("gmp_app_id", null);
                        AppSettings admobConfig = manager.appConfig();
                        admobConfig.lock();
                        String admobAppId = admobConfig.admobAppId;
                        PreferenceStore admobPrefs = manager.consent();
                        admobPrefs.checkOnWorkerThread();
                        // appIdsChanged compares the current gmp and admob ids with those stored
                        // last time. On a change, the store is wiped, the collection flag is
                        // restored, and the starter and screen tracker are reset.
                        if(ServiceUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, admobPrefs.sharedPreferences().getString("admob_app_id", null))) {
                            manager.logger().info.write("Rechecking which service to use due to a GMP App Id change");
                            PreferenceStore prefs = manager.consent();
                            prefs.checkOnWorkerThread();
                            Boolean collectionFlag = prefs.storedCollectionFlag();
                            SharedPreferences.Editor editor = prefs.sharedPreferences().edit();
                            // clear removes every entry in this store, so the collection flag is
                            // read first and written back afterwards when it was set.
                            editor.clear();
                            editor.apply();
                            if(collectionFlag != null) {
                                prefs.setCollectionFlag(collectionFlag);
                            }

                            MeasurementManager.checkComponent(manager.starter);
                            manager.starter.resetData();
                            manager.screenTracker.clearState();
                            manager.screenTracker.restartConnection();
                            // After the wipe, first open time restarts at now and the stored id is
                            // cleared.
                            manager.consent().firstOpenTime.set(manager.now);
                            manager.consent().storedId.set(null);
                        }

                        // The current ids are written back each time this block runs, changed or
                        // not, so the next startup compares against them.
                        PreferenceStore gmpStore = manager.consent();
                        AppSettings newGmpConfig = manager.appConfig();
                        newGmpConfig.lock();
                        String newGmpAppId = newGmpConfig.gmpAppId;
                        gmpStore.checkOnWorkerThread();
                        SharedPreferences.Editor editor = gmpStore.sharedPreferences().edit();
                        editor.putString("gmp_app_id", newGmpAppId);
                        editor.apply();
                        PreferenceStore admobStore = manager.consent();
                        AppSettings newAdmobConfig = manager.appConfig();
                        newAdmobConfig.lock();
                        String newAdmobAppId = newAdmobConfig.admobAppId;
                        admobStore.checkOnWorkerThread();
                        SharedPreferences.Editor editor2 = admobStore.sharedPreferences().edit();
                        editor2.putString("admob_app_id", newAdmobAppId);
                        editor2.apply();
                    }

                    // When the current consent doesn't allow storage, the stored id is cleared
                    // before it is copied into the dispatcher below.
                    if(d8_2.a() && manager.settings.enabled(PaymentServicesHolder.CONSENT_STATE_FLAG) && !manager.consent().consentSettings().allowsStorage()) {
                        manager.consent().storedId.set(null);
                    }

                    EventDispatcher dispatcher = manager.services();
                    // The dispatcher's reference takes whatever id is stored, which may be null.
                    String storedId = manager.consent().storedId.get();
                    dispatcher.storedIdRef.set(storedId);
                    // The remote config library counts as present when its class loads by name;
                    // ClassNotFoundException means absent. An active rollout state with the
                    // library absent is logged and cleared.
                    if(k8.a() && manager.settings.enabled(PaymentServicesHolder.ROLLOUT_CHECK_FLAG)) {
                        ConfigManager configManager = manager.utils();
                        boolean remoteConfigPresent = true;
                        try {
                            configManager.manager.context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        }
                        catch(ClassNotFoundException e) {
                            remoteConfigPresent = false;
                        }

                        if(!remoteConfigPresent && !TextUtils.isEmpty(manager.consent().rolloutState.get())) {
                            manager.logger().notice.write("Remote config removed with active feature rollouts");
                            manager.consent().rolloutState.set(null);
                        }
                    }

                    // With neither app id set, the flag preference is updated and run() returns,
                    // skipping collection setup; the update at the end of the case is not reached
                    // on this path.
                    AppSettings gmpCheck = manager.appConfig();
                    gmpCheck.lock();
                    if(TextUtils.isEmpty(gmpCheck.gmpAppId)) {
                        AppSettings admobCheck = manager.appConfig();
                        admobCheck.lock();
                        if(TextUtils.isEmpty(admobCheck.admobAppId)) {
                            manager.consent().flagPreference.update(manager.settings.enabled(PaymentServicesHolder.STORED_FLAG));
                            return;
                        }
                    }

                    // Deferred collection is stored as the inverse of ready, and only when no
                    // value is stored and the settings don't configure collection, e.g. ready
                    // false with nothing stored writes true.
                    boolean ready = manager.isReady();
                    if(!manager.consent().store.contains("deferred_analytics_collection") && !manager.settings.isCollectionConfigured()) {
                        manager.consent().setDeferredCollection(!ready);
                    }

                    if(ready) {
                        manager.services().onCollectionEnabled();
                    }

                    // Activity stats are reset and an instance id request is queued with an empty
                    // reference.
                    manager.stats().activity.reset();
                    manager.tasks().requestInstanceId(new AtomicReference<>());
                    // With the bundle sync flag, a task is enqueued carrying the stored pending
                    // bundle and a freshly built session state.
                    if(o9_2.a() && manager.settings.enabled(PaymentServicesHolder.BUNDLE_SYNC_FLAG)) {
                        ScreenTracker tracker = manager.tasks();
                        Bundle bundle = manager.consent().pendingBundle.get();
                        tracker.checkOnWorkerThread();
                        tracker.lock();
                        SessionState state = tracker.buildSessionState(false);
                        tracker.enqueue(new MeasurementTask(tracker, bundle, state, 10));
                    }
                }

                // Reached by the not-started path and by the started path when an app id is set,
                // so each normal exit from this case updates the flag preference.
                manager.consent().flagPreference.update(manager.settings.enabled(PaymentServicesHolder.STORED_FLAG));
                break;
            }
            case 4: {
                ((ScreenHandler)this.payload).service.beginWork();
                if(((ScreenEvent)this.target).content.read() == null) {
                    AppMeasurementService service = ((ScreenHandler)this.payload).service;
                    ScreenEvent event = (ScreenEvent)this.target;
                    SessionState state = service.findSessionState(event.key);
                    if(state != null) {
                        service.handleRemoval(event, state);
                    }
                }
                else {
                    AppMeasurementService service = ((ScreenHandler)this.payload).service;
                    ScreenEvent event = (ScreenEvent)this.target;
                    SessionState state = service.findSessionState(event.key);
                    if(state != null) {
                        service.handleEvent(event, state);
                    }
                }

                break;
            }
            case 5:
                ((EventDispatcher)this.payload).setCollectionEnabled(((Boolean)this.target), true);
                break;
            case 6: {
                // Without a bound binder the screen isn't sent and a warning is logged.
                ScreenTracker tracker = (ScreenTracker)this.payload;
                ScreenBinder binder = tracker.binder;
                if(binder == null) {
                    tracker.logger().warn.write("Failed to send current screen to service");
                }
                else {
                    try {
                        if(false) {
                            throw (RemoteException) null;
                        }

                        // A null record sends id 0 with null name and class. touch runs only after
                        // a successful send; a RemoteException is logged instead.
                        ScreenRecord record = (ScreenRecord)this.target;
                        if(record == null) {
                            binder.sendCurrentScreen(0L, null, null, tracker.manager.context.getPackageName());
                        }
                        else {
                            binder.sendCurrentScreen(record.id, record.name, record.className, tracker.manager.context.getPackageName());
                        }

                        ((ScreenTracker)this.payload).touch();
                    }
                    catch(RemoteException e) {
                        ((ScreenTracker)this.payload).logger().warn.writeWithArg("Failed to send current screen to the service", e);
                    }
                }

                break;
            }
            case 7:
                // Target is the disconnected component's name; payload carries the tracker that
                // handles it.
                ScreenTracker.handleDisconnect(((ComponentEvent)this.payload).tracker, ((ComponentName)this.target));
                break;
            case 8: {
                ((AppMeasurementService)this.target).beginWork();
                AppMeasurementService service = (AppMeasurementService)this.target;
                Runnable task = (Runnable)this.payload;
                service.checkInitialized();
                if(service.pendingTasks == null) {
                    service.pendingTasks = new ArrayList<>();
                }

                service.pendingTasks.add(task);
                ((AppMeasurementService)this.target).endWork();
                break;
            }
            case 9: {
                // Startup of the upload service, in the same pattern as case 3: each part is
                // built, started and stored in turn. The config delegate is handed to the settings
                // before the worker is built, and a count mismatch is only logged.
                AppMeasurementService service = (AppMeasurementService)this.payload;
                service.manager.scheduler().checkOnWorkerThread();
                UploadTracker tracker = new UploadTracker(service);
                tracker.startUp();
                service.uploadTracker = tracker;
                service.manager.settings.configDelegate = service.configDelegate;
                UploadWorker worker = new UploadWorker(service);
                worker.startUp();
                service.uploadWorker = worker;
                UploadScheduler scheduler = new UploadScheduler(service);
                scheduler.startUp();
                service.uploadScheduler = scheduler;
                ReceiverGate gate = new ReceiverGate(service);
                gate.startUp();
                service.receiverGate = gate;
                BatchUploader uploader = new BatchUploader(service);
                uploader.startUp();
                service.batchUploader = uploader;
                service.uploadComponent = new UploadComponent(service);
                if(service.expectedComponents != service.initializedComponents) {
                    service.manager.logger().warn.writeWithArgs("Not all upload components initialized", service.expectedComponents, service.initializedComponents);
                }

                service.initialized = true;
                // started is the same payload object. After the initialized flag is set, the store
                // is prepared, the first run time is filled if still 0, and processing begins.
                AppMeasurementService started = (AppMeasurementService)this.payload;
                started.manager.scheduler().checkOnWorkerThread();
                started.store().prepare();
                if(started.manager.consent().firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = started.manager.consent().firstRunTime;
                    Objects.requireNonNull((androidx.emoji2.text.m_2) started.manager.clock);
                    firstRunTime.set(System.currentTimeMillis());
                }

                started.startProcessing();
                break;
            }
            case 10: {
                // Continuation whose return value becomes the sink's result. A canceled source
                // cancels the sink without calling the continuation.
                if(((Task)this.target).isCanceled()) {
                    ((ContinuationTask)this.payload).sink.setCanceled();
                    break;
                }

                Object result;
                try {
                    result = ((ContinuationTask)this.payload).continuation.then(((Task)this.target));
                }
                catch(RuntimeExecutionException e) {
                    // The underlying Exception is unwrapped and stored. A cause that isn't an
                    // Exception, including a null cause, stores the wrapper itself. Being a
                    // subclass, this type must be caught before the general Exception.
                    if(e.getCause() instanceof Exception) {
                        ((ContinuationTask)this.payload).sink.setException((Exception) e.getCause());
                        return;
                    }

                    ((ContinuationTask)this.payload).sink.setException(e);
                    return;
                }
                catch(Exception e) {
                    ((ContinuationTask)this.payload).sink.setException(e);
                    return;
                }

                ((ContinuationTask)this.payload).sink.setResult(result);
                break;
            }
            // Continuation that returns another Task. The sink completes later through the
            // ContinuationTask's listeners, and the source's cancel state isn't checked in this
            // case.
            case 11: {
                Task task;
                try {
                    task = (Task)((ContinuationTask)this.payload).continuation.then(((Task)this.target));
                }
                catch(RuntimeExecutionException e) {
                    if(e.getCause() instanceof Exception) {
                        ((ContinuationTask)this.payload).sink.setException((Exception) e.getCause());
                        return;
                    }

                    ((ContinuationTask)this.payload).sink.setException(e);
                    return;
                }
                catch(Exception e) {
                    ((ContinuationTask)this.payload).sink.setException(e);
                    return;
                }

                // A null task can't be chained, so the sink fails with NullPointerException.
                if(task == null) {
                    NullPointerException e = new NullPointerException("Continuation returned null");
                    ((ContinuationTask)this.payload).sink.setException(e);
                    break;
                }

                // The same ContinuationTask is registered for success, failure and cancel on the
                // shared executor, so it is told of the inner task's outcome.
                Executor executor = TaskExecutors.executor;
                task.addOnSuccessListener(executor, ((ContinuationTask)this.payload));
                task.addOnFailureListener(executor, ((ContinuationTask)this.payload));
                task.addOnCanceledListener(executor, ((ContinuationTask)this.payload));
                break;
            }
            case 12: {
                // Under the chained lock, passes the finished Task to the OnCompleteListener when
                // one is still set.
                ChainedTask chained = (ChainedTask)this.payload;
                synchronized(chained.lock) {
                    Object listener = chained.listener;
                    if((listener != null)) {
                        ((OnCompleteListener)listener).onComplete((Task)this.target);
                    }
                }
                break;
            }
            case 13: {
                ChainedTask chained = (ChainedTask)this.payload;
                synchronized(chained.lock) {
                    Object listener = chained.listener;
                    if((listener != null)) {
                        // A task reaching this case must carry an exception; requireNonNull throws
                        // NullPointerException with the message null reference if not, still
                        // inside the lock.
                        Exception exception = ((Task)this.target).getException();
                        Objects.requireNonNull(exception, "null reference");
                        ((OnFailureListener)listener).onFailure(exception);
                    }
                }
                break;
            }
            case 14:
                this.notifyOnSuccess();
                break;
            case 15: {
                Task task;
                try {
                    // In this case the ChainedTask's lock field holds the SuccessContinuation and
                    // its listener field holds the completion sink. The continuation gets the
                    // source's result; a RuntimeExecutionException from getResult is handled by
                    // the same catches.
                    task = ((SuccessContinuation)((ChainedTask)this.payload).lock).then(((Task)this.target).getResult());
                }
                catch(RuntimeExecutionException e) {
                    // An Exception cause goes to the ChainedTask's own onFailure; any other cause,
                    // or none, puts the wrapper on the sink.
                    if(e.getCause() instanceof Exception) {
                        ((ChainedTask)this.payload).onFailure((Exception) e.getCause());
                        return;
                    }

                    ((TaskCompletionSink)((ChainedTask)this.payload).listener).setException(e);
                    return;
                }
                catch(CancellationException e) {
                    ((TaskCompletionSink)((ChainedTask)this.payload).listener).setCanceled();
                    return;
                }
                catch(Exception e) {
                    ((TaskCompletionSink)((ChainedTask)this.payload).listener).setException(e);
                    return;
                }

                if(task == null) {
                    NullPointerException e = new NullPointerException("Continuation returned null");
                    ((TaskCompletionSink)((ChainedTask)this.payload).listener).setException(e);
                    break;
                }

                // The ChainedTask is registered for all three outcomes of the returned task, on
                // the shared executor.
                Executor executor = TaskExecutors.executor;
                task.addOnSuccessListener(executor, ((ChainedTask)this.payload));
                task.addOnFailureListener(executor, ((ChainedTask)this.payload));
                task.addOnCanceledListener(executor, ((ChainedTask)this.payload));
                break;
            }
            case 16:
                // Runs the Callable and stores its value. Exceptions are stored as they are, while
                // an Error or other Throwable is wrapped in RuntimeException so the sink always
                // holds an Exception.
                try {
                    ((TaskCompletionSink)this.target).setResult(((Callable)this.payload).call());
                }
                catch(Exception e) {
                    ((TaskCompletionSink)this.target).setException(e);
                }
                catch(Throwable e) {
                    ((TaskCompletionSink)this.target).setException(new RuntimeException(e));
                }
                break;
            case 17: {
                // runLocked with the bundle decides whether to drain; only a true result starts
                // the extractor loop.
                PackUpdateHandler handler = (PackUpdateHandler)this.target;
                Bundle bundle = (Bundle)this.payload;
                TaskRunner runner = handler.taskRunner;
                if((Boolean) runner.runLocked(new l2_2(runner, bundle, 8))) {
                    ExtractorLoop loop = handler.extractorLoop;
                    com.google.common.base.h_2 logger = ExtractorLoop.logger;
                    logger.i("Run extractor loop");
                    // compareAndSet stops two drains at once: a run that finds the loop already
                    // running logs and returns without waiting.
                    if(loop.looping.compareAndSet(false, true)) {
                        while(true) {
                            ExtractionTask task;
                            try {
                                // A failed fetch is logged, and its session is marked failed and
                                // handled only when the exception carries a nonnegative session
                                // id. task then becomes null and the drain ends, e.g. a session id
                                // of -1 only logs.
                                task = loop.taskSource.next();
                            }
                            catch(ExtractionException e) {
                                ExtractorLoop.logger.j("Error while getting next extraction task: %s", e.getMessage());
                                if(e.sessionId >= 0) {
                                    ((StateStore) loop.stateSupplier.zza()).markFailed(e.sessionId);
                                    loop.handleFailure(e.sessionId, e);
                                }

                                task = null;
                            }

                            // A null task from the source ends the drain.
                            if(task == null) {
                                break;
                            }

                            try {
                                // Each task goes to the first handler whose type matches, and
                                // continue moves on to the next task. A type that matches none is
                                // logged and skipped, not failed.
                                if(task instanceof SampleTask) {
                                    loop.sampleHandler.handle((SampleTask) task);
                                    continue;
                                }

                                if(task instanceof SeekTask) {
                                    loop.seekHandler.handle((SeekTask) task);
                                    continue;
                                }

                                if(task instanceof SegmentTask) {
                                    loop.segmentHandler.handle((SegmentTask) task);
                                    continue;
                                }

                                if(task instanceof ChunkTask) {
                                    loop.chunkHandler.handle((ChunkTask) task);
                                    continue;
                                }

                                if(task instanceof MetadataTask) {
                                    loop.metadataHandler.handle((MetadataTask) task);
                                    continue;
                                }

                                if(task instanceof TrackTask) {
                                    loop.trackHandler.handle((TrackTask) task);
                                    continue;
                                }

                                ExtractorLoop.logger.j("Unknown task type: %s", task.getClass().getName());
                            }
                            catch(Exception e) {
                                ExtractorLoop.logger.j("Error during extraction task: %s", e.getMessage());
                                ((StateStore) loop.stateSupplier.zza()).markFailed(task.sessionId);
                                loop.handleFailure(task.sessionId, e);
                            }
                        }

                        // Clearing the flag lets a later run drain again; the return skips the
                        // outer break.
                        loop.looping.set(false);
                        return;
                    }

                    logger.m("runLoop already looping; return");
                }

                break;
            }
            case 18:
                ((PackUpdateHandler)this.target).notifyState((AssetPackState)this.payload);
                break;
            case 19:
                this.dispatchIntent();
                break;
            case 20:
                this.dispatchEvent();
                break;
            case 21:
                this.invokeWithArgs();
                break;
            case 22:
                this.notifySuccessListener();
                break;
            case 23:
                this.notifyFailureListener();
                break;
            case 24:
                this.notifyResultListener();
                break;
            default:
                // Any selector outside 0 to 24 lands here.
                this.sendToExecutor();
                break;
        }
    }

    /**
     * Sets the same three fields, with payload given before target, unlike the other constructor.
     */
    public MultiplexRunnable(Object payload, Object target, int what, android.support.v4.media.a_2 marker) {
        this.what = what;
        this.payload = payload;
        this.target = target;
    }
}
