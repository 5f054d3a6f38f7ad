/*
 * Groups static helpers with the navigation builders of PaymentFacade. Each navigation method
 * checks its required arguments, builds a screen factory or action for one payment screen and
 * wraps it in a NavigationCommand, or a NavigationRequest in payerRequest, with an optional
 * back-stack tag and a boolean flag. The static appContext and instantApp fields form a shared
 * cache that only the synchronized isInstantApp2 reads and writes, and PackageInfoProvider relies
 * on it for same-process callers. Other helpers cover JSON service-list merging, Room dispatcher
 * caching, Bundle value handling and boxing of primitive classes.
 */
package app.payment2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;
import androidx.activity.j_2;
import androidx.emoji2.text.r_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.gson.internal.ObjectConstructor;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.teldevex.vtb.R;
import com.teldevex.vtb.domain.enumerations.bank.BankType;
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;

import app.fragments.ScreenFactory;
import app.fragments.ScreenFragmentFactory;
import app.fragments.PayerFragmentFactory;
import app.fragments.PaymentDetailsScreenFactory;
import app.fragments.PaymentTaskScreenFactory;
import app.fragments.PaymentSentScreenFactory;
import app.fragments.PaymentFragmentFactory;

import app.facade.PaymentFacade;

import coroutines.CoroutineExecutor;
import coroutines.ExecutorDispatcher;
import coroutines.CoroutineDispatcher;

import navigation.NavigationCommand;
import navigation.NavigationRequest;
import navigation.NavigationResult;
import navigation.Navigator;

import platform.InstantAppSupport;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import services.ServiceProvider;
import services.PaymentServicesHolder;

import runtime.Intrinsics;

import reflection.ReflectionHelper;

import callbacks.BankClickHandler;

import statement.model.Payer;
import presentation.tasks.ActiveTasksSubscriber;
import edit.PaymentEditAction;
import sms.PaymentSmsAction;
import cancel.PaymentCancelAction;
import app.payment5.PaymentDetail;
import app.tax.Tax;

public class PaymentRequestFactory implements ObjectConstructor, PaymentFacade, ServiceProvider {
    /**
     * Cache for isInstantApp2: the application context last checked and its result; both are
     * needed before the cached value is trusted.
     */
    public static Context appContext;
    public static Boolean instantApp;

    public static final ReflectionHelper serviceFactory = new ReflectionHelper();
    /**
     * Shared instance exposed through the ServiceProvider type, so getServiceVersion can be
     * reached without constructing a factory.
     */
    public static final ServiceProvider defaultInstance = new PaymentRequestFactory();

    public static final int[] shimmerAttrs = {
            R.attr.shimmer_auto_start, R.attr.shimmer_base_alpha, R.attr.shimmer_base_color,
            R.attr.shimmer_clip_to_children, R.attr.shimmer_colored, R.attr.shimmer_direction,
            R.attr.shimmer_dropoff, R.attr.shimmer_duration, R.attr.shimmer_fixed_height,
            R.attr.shimmer_fixed_width, R.attr.shimmer_height_ratio, R.attr.shimmer_highlight_alpha,
            R.attr.shimmer_highlight_color, R.attr.shimmer_intensity, R.attr.shimmer_repeat_count,
            R.attr.shimmer_repeat_delay, R.attr.shimmer_repeat_mode, R.attr.shimmer_shape,
            R.attr.shimmer_tilt, R.attr.shimmer_width_ratio
    };
    public static final int[] recyclerViewAttrs = {
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
            R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
    };

    public PaymentRequestFactory() {}

    public PaymentRequestFactory(com.google.gson.internal.f_2 outer) {}

    /**
     * The key is checked first, so an entry with both key and value null is reported as a null
     * key.
     */
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            String valueText = String.valueOf(value);
            throw new NullPointerException(new StringBuilder(valueText.length() + 24).append("null key in entry: null=").append(valueText).toString());
        }
        if (value == null) {
            String keyText = String.valueOf(key);
            throw new NullPointerException(r_2.b(keyText.length() + 26, "null value in entry: ", keyText, "=null"));
        }
    }

    /**
     * Returns the argument unchanged so it can be used inline; zero passes, and for example -3
     * with name "count" fails with "count cannot be negative but was: -3".
     */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(name.length() + 40).append(name).append(" cannot be negative but was: ").append(value).toString());
        }
        return value;
    }

    /**
     * Merges the "services" arrays of two JSON objects into one set without duplicates; equal
     * inputs are returned as they are without parsing, and an empty or null-parsed side
     * contributes nothing.
     */
    public static String mergeServices(String existing, String added) throws JSONException {
        if (!existing.equals(added)) {
            HashSet services = new HashSet();
            if (!TextUtils.isEmpty(existing)) {
                // Throws JSONException if the text is not an object with a "services" array, so a
                // malformed input aborts the whole merge.
                JSONArray existingServices = new JSONObject(existing).getJSONArray("services");
                for (int i = 0; i < existingServices.length(); i++) {
                    services.add(existingServices.getString(i));
                }
            }
            if (!TextUtils.isEmpty(added)) {
                JSONArray addedServices = new JSONObject(added).getJSONArray("services");
                for (int i2 = 0; i2 < addedServices.length(); i2++) {
                    services.add(addedServices.getString(i2));
                }
            }
            // When neither side contributed a service, the result is the empty string rather than
            // an object with an empty array.
            if (services.isEmpty()) {
                existing = "";
            } else {
                JSONObject result = new JSONObject();
                JSONArray mergedServices = new JSONArray();
                // Order in the output follows HashSet iteration, not the input order; for example
                // ["a"] merged with ["b","a"] yields "a" and "b" once each in an unspecified
                // order.
                Iterator iterator = services.iterator();
                while (iterator.hasNext()) {
                    mergedServices.put((String) iterator.next());
                }
                result.put("services", mergedServices);
                existing = result.toString();
            }
        }
        return existing;
    }

    /**
     * Forwards the transaction id, status code and error code of the response to the analytics
     * exit report, together with a fixed final argument.
     */
    public static void reportExit(Context context, String apiName, ResponseErrorCode responseErrorCode) {
        HiAnalyticsClient.reportExit(
                context,
                apiName,
                responseErrorCode.getTransactionId(),
                responseErrorCode.getStatusCode(),
                responseErrorCode.getErrorCode(),
                60300304
        );
    }

    /**
     * Synchronized because the two static cache fields are read and replaced together; a different
     * application context forces a fresh check.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        // The result is cached for the last seen application context.
        if (cachedContext != null && instantApp != null && cachedContext == applicationContext) {
            return instantApp;
        }
        // Cleared before recomputing so a throwing check does not leave a result tied to the old
        // context.
        instantApp = null;
        if (InstantAppSupport.isSupported()) {
            instantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                // Without platform support, the presence of this runtime class on the classpath is
                // taken to mean the app runs as an instant app.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantApp = true;
            } catch (ClassNotFoundException unused) {
                instantApp = false;
            }
        }
        // Recorded only after the result is set, so the cache key and value always match.
        appContext = applicationContext;
        return instantApp;
    }

    /**
     * Derives the coroutine scope from the owner's lifecycle rather than from the owner itself.
     */
    public static final LifecycleCoroutineScope getLifecycleCoroutineScope(LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return j_2.a0(lifecycle);
    }

    /**
     * Creates the dispatcher lazily on first call and stores it in the database's map under
     * "QueryDispatcher", so later calls return the same instance backed by the query executor.
     */
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase roomDatabase) {
        Map<String, Object> map = roomDatabase.l;
        Intrinsics.checkNotNullExpressionValue(map, "backingFieldMap");
        Object obj = map.get("QueryDispatcher");
        if (obj == null) {
            Executor executor = roomDatabase.b;
            Intrinsics.checkNotNullExpressionValue(executor, "queryExecutor");
            if (executor instanceof CoroutineExecutor) {
                CoroutineExecutor coroutineExecutor = (CoroutineExecutor) executor;
            }
            obj = new ExecutorDispatcher(executor);
            map.put("QueryDispatcher", obj);
        }
        return (CoroutineDispatcher) obj;
    }

    /**
     * Same lazy caching as getQueryDispatcher, but keyed "TransactionDispatcher" and backed by the
     * transaction executor, so the two dispatchers never share an entry.
     */
    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase roomDatabase) {
        Map<String, Object> map = roomDatabase.l;
        Intrinsics.checkNotNullExpressionValue(map, "backingFieldMap");
        Object obj = map.get("TransactionDispatcher");
        if (obj == null) {
            Executor executor = roomDatabase.c;
            Intrinsics.checkNotNullExpressionValue(executor, "transactionExecutor");
            if (executor instanceof CoroutineExecutor) {
                CoroutineExecutor coroutineExecutor = (CoroutineExecutor) executor;
            }
            obj = new ExecutorDispatcher(executor);
            map.put("TransactionDispatcher", obj);
        }
        return (CoroutineDispatcher) obj;
    }

    /**
     * Only onViewDestroyed is null-checked; the activity argument is not passed to the created
     * delegate.
     */
    public static final by.kirich1409.viewbindingdelegate.d viewBindingActivity(ComponentActivity componentActivity, BankClickHandler onViewDestroyed, BankClickHandler viewBinder) {
        Intrinsics.checkNotNullParameter(onViewDestroyed, "onViewDestroyed");
        return new by.kirich1409.viewbindingdelegate.a_2(
                onViewDestroyed,
                false,
                viewBinder,
                2
        );
    }

    /**
     * Uses mode 1 of PayerFragmentFactory, where paymentStart uses mode 0 for the same payer.
     */
    @Override
    public NavigationResult payerRequest(Payer payer) {
        PayerFragmentFactory paymentRequest = new PayerFragmentFactory(payer, 1);
        return new NavigationRequest(paymentRequest, null, null);
    }
    /**
     * True only when every bit of the requested source is present: an event source of 6 matches a
     * query of 2 (6 & 2 = 2) but not 3 (6 & 3 = 2).
     */
    public static boolean hasSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }

    /**
     * Maps each primitive class, including void, to its wrapper; any other class, such as
     * String.class, is returned unchanged.
     */
    public static Class toBoxedClass(Class cls) {
        Class intType = Integer.TYPE;
        if (cls == intType) {
            return Integer.class;
        }
        return cls == Float.TYPE ? Float.class : cls == Byte.TYPE ? Byte.class : cls == Double.TYPE ? Double.class : cls == Long.TYPE ? Long.class : cls == Character.TYPE ? Character.class : cls == Boolean.TYPE ? Boolean.class : cls == Short.TYPE ? Short.class : cls == Void.TYPE ? Void.class : cls;
    }

    /**
     * Maps zero-based index 0, 1 or 2 to 1, 2 or 3; any other index, such as 5 or -1, falls back
     * to 1.
     */
    public static int mapIndexToValue(int index) {
        for (int value : new int[]{1, 2, 3}) {
            int zeroBased = value - 1;
            if (value == 0) {
                throw null;
            }
            if (zeroBased == index) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public Navigator activeTasks(String paymentId, PaymentType paymentType, boolean isTask) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        int navigationFlags = Navigator.flags;
        ActiveTasksSubscriber activeTasks = new ActiveTasksSubscriber(paymentId, paymentType, isTask);
        // The flag expression evaluates to true here and in the other builders written with 3 & 2.
        return new NavigationCommand(activeTasks, null, (3 & 2) != 0);
    }

    @Override
    public Navigator notEnoughMoney() {
        ScreenFragmentFactory paymentSendFailure = ScreenFragmentFactory.paymentSendFailNotEnoughMoney;
        return new NavigationCommand(paymentSendFailure, null, (3 & 2) != 0);
    }

    @Override
    public Navigator paymentSent(String paymentId, PaymentType paymentType, boolean isTask, boolean isRetry) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        int navigationFlags = Navigator.flags;
        PaymentSentScreenFactory paymentSent = new PaymentSentScreenFactory(paymentId, paymentType, isTask, isRetry);
        return new NavigationCommand(paymentSent, null, (3 & 2) != 0);
    }

    @Override
    public Navigator paymentDetails(String bankId, String companyTitle, String dateTitle, String paymentId, PaymentType paymentType, boolean isTask) {
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        Intrinsics.checkNotNullParameter(companyTitle, "companyTitle");
        Intrinsics.checkNotNullParameter(dateTitle, "dateTitle");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        int navigationFlags = Navigator.flags;
        PaymentDetailsScreenFactory paymentDetails = new PaymentDetailsScreenFactory(bankId, companyTitle, dateTitle, paymentId, paymentType, isTask);
        return new NavigationCommand(paymentDetails, null, (3 & 2) != 0);
    }

    @Override
    public Navigator paymentFragment(String bankId, String paymentId, PaymentType paymentType, boolean isTask) {
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        int navigationFlags = Navigator.flags;
        PaymentFragmentFactory paymentFragment = new PaymentFragmentFactory(bankId, paymentId, paymentType, isTask);
        return new NavigationCommand(paymentFragment, null, (3 & 2) != 0);
    }

    /**
     * Tagged "PaymentEdit", the same tag paymentEdit and returnToPaymentEdit use, so all three
     * address one back-stack entry.
     */
    @Override
    public Navigator paymentSms(Payer payer, PaymentType paymentType, String paymentId) {
        Intrinsics.checkNotNullParameter(payer, "payer");
        PaymentSmsAction paymentSms = new PaymentSmsAction(payer, paymentType, paymentId, 10);
        return new NavigationCommand(paymentSms, "PaymentEdit", true);
    }

    @Override
    public Navigator paymentSmsFragment(String paymentId, PaymentType paymentType, BankType bankType, boolean isTask) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        int navigationFlags = Navigator.flags;
        PaymentFragmentFactory paymentSmsFragment = new PaymentFragmentFactory(paymentId, paymentType, bankType, isTask);
        // Since 2 & 1 is 0 the tag resolves to "PaymentSms", and 2 & 2 makes the flag true.
        String tag = (2 & 1) != 0 ? null : "PaymentSms";
        return new NavigationCommand(paymentSmsFragment, tag, (2 & 2) != 0);
    }

    /**
     * Tagged "PaymentStart" so this entry of the flow can be found by name later.
     */
    @Override
    public Navigator paymentStart(Payer payer) {
        PayerFragmentFactory paymentStart = new PayerFragmentFactory(payer, 0);
        return new NavigationCommand(paymentStart, "PaymentStart", true);
    }
    @Override
    public Navigator paymentStatusFragment(PaymentType paymentType, boolean isTask, BankType bankType, PaymentStatus paymentStatus) {
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(bankType, "bankType");
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        int navigationFlags = Navigator.flags;
        PaymentFragmentFactory paymentStatusFragment = new PaymentFragmentFactory(paymentType, isTask, bankType, paymentStatus);
        return new NavigationCommand(paymentStatusFragment, null, (3 & 2) != 0);
    }

    /**
     * The ScreenFactory builders from here on differ only in the constant they pass; each has no
     * tag and a true flag.
     */
    @Override
    public Navigator openPaymentDrafts() {
        ScreenFactory screenFactory = ScreenFactory.paymentDrafts;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openTaxPayments() {
        ScreenFactory screenFactory = ScreenFactory.taxPayments;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openExportPayments() {
        ScreenFactory screenFactory = ScreenFactory.exportPayments;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openPaymentFilters() {
        ScreenFactory screenFactory = ScreenFactory.paymentFilters;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openImportPayments() {
        ScreenFactory screenFactory = ScreenFactory.importPayments;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openLimitsInfo() {
        ScreenFactory screenFactory = ScreenFactory.limitsInfo;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openCounterparties() {
        ScreenFactory screenFactory = ScreenFactory.counterparties;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openPaymentHistory() {
        ScreenFactory screenFactory = ScreenFactory.paymentHistory;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openSignatureInfo() {
        ScreenFactory screenFactory = ScreenFactory.signatureInfo;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openPaymentTemplates() {
        ScreenFactory screenFactory = ScreenFactory.paymentTemplates;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openPaymentSearch() {
        ScreenFactory screenFactory = ScreenFactory.paymentSearch;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openBudgetPayments() {
        ScreenFactory screenFactory = ScreenFactory.budgetPayments;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    @Override
    public Navigator openPaymentsHome() {
        ScreenFactory screenFactory = ScreenFactory.paymentsHome;
        return new NavigationCommand(screenFactory, null, (2 & 2) != 0);
    }

    /**
     * Since 2 & 1 is 0 the tag resolves to "PaymentEdit", pointing back to the entry created by
     * paymentEdit or paymentSms.
     */
    @Override
    public Navigator returnToPaymentEdit() {
        ScreenFactory screenFactory = ScreenFactory.editReturn;
        String tag = (2 & 1) != 0 ? null : "PaymentEdit";
        return new NavigationCommand(screenFactory, tag, (2 & 2) != 0);
    }

    /**
     * paymentDetail is not null-checked and is passed on as given.
     */
    @Override
    public Navigator paymentCancel(Payer payer, PaymentType paymentType, String paymentId, PaymentDetail paymentDetail) {
        Intrinsics.checkNotNullParameter(payer, "payer");
        Intrinsics.checkNotNullParameter(paymentType, "type");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        int navigationFlags = Navigator.flags;
        PaymentCancelAction paymentCancel = new PaymentCancelAction(payer, paymentType, paymentId, paymentDetail, 6);
        return new NavigationCommand(paymentCancel, null, (3 & 2) != 0);
    }

    /**
     * Tagged "PaymentEdit" with a true flag, matching paymentSms.
     */
    @Override
    public Navigator paymentEdit(Payer payer, PaymentType paymentType) {
        Intrinsics.checkNotNullParameter(payer, "payer");
        PaymentEditAction paymentEdit = new PaymentEditAction(payer, paymentType, 26);
        return new NavigationCommand(paymentEdit, "PaymentEdit", true);
    }

    /**
     * No argument is null-checked here; the command gets no tag and a true flag.
     */
    @Override
    public Navigator taskScreen(Tax taxInfo, PaymentType paymentType, String orderId) {
        PaymentTaskScreenFactory taskScreen = new PaymentTaskScreenFactory(taxInfo, paymentType, orderId, 0);
        return new NavigationCommand(taskScreen, null, true);
    }

    /**
     * A missing or null value yields the default; a subclass of theType is accepted, while any
     * other type throws with the key and both type names, so an Integer read as String fails.
     */
    public static Object getConditionalValue(Bundle bundle, String key, Class<?> theType, Object defaultIfMissing) {
        Object valueMatchingType = bundle.get(key);
        if (valueMatchingType == null) {
            return defaultIfMissing;
        }
        if (theType.isAssignableFrom(valueMatchingType.getClass())) {
            return valueMatchingType;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, theType.getCanonicalName(), valueMatchingType.getClass().getCanonicalName()));
    }

    /**
     * Returns a new empty concurrent sorted map on each call, so separately constructed objects
     * never share state.
     */
    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }

    /**
     * The value obtained is cast to int and boxed as an Integer.
     */
    @Override
    public Object getServiceVersion() {
        List entries = PaymentServicesHolder.entries;
        return Integer.valueOf((int) ((w7_2) x7_2.j.zza()).k());
    }

    /**
     * Only Double and Long keep their numeric type; anything else, including Integer, is stored as
     * its toString text, and a null obj throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }
}
