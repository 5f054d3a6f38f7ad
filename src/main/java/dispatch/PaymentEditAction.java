/*
 * Packs many small callbacks into one object. The constructor stores two captured values and an
 * integer type, and each interface method casts primary and secondary to what its branch expects,
 * then forwards them with the callback's own argument. onComplete, accept, apply, execute and
 * createFragment switch on type, with a default branch that takes every unlisted value. run,
 * onApplyWindowInsets, convert and the two-argument apply ignore type. A caller must pair each
 * type with objects of the right classes, because a mismatched non-null object only fails with
 * ClassCastException when the callback fires.
 */
package dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import com.elvevan.android.push_lite.fcm.FcmPushClient;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.gson.reflect.TypeToken;
import com.teldevex.vtb.R;
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent;
import com.teldevex.vtb.domain.enumerations.bank.BankType;
import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;
import com.teldevex.vtb.presentation.auth.inputPhoneNumber.viewmodel.InputPhoneNumberViewModel;
import com.teldevex.vtb.presentation.auth.tutorial.viewmodel.TutorialViewModel;
import com.teldevex.vtb.presentation.banks.addBank.credentials.viewmodel.BankCredentialsViewModel;
import com.teldevex.vtb.presentation.banks.main.viewmodel.BankViewModel;
import com.teldevex.vtb.presentation.banks.requisitesShare.view.RequisitesActivity;
import com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel.RequisitesViewModel;
import com.teldevex.vtb.presentation.billing.tariffs.viewmodel.TariffsViewModel;
import com.teldevex.vtb.presentation.bills.billPdf.viewmodel.BillPdfViewModel;
import com.teldevex.vtb.presentation.old_billing.obsaTia.viewmodel.ObsaTiaViewModel;
import com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel.OldTariffsViewModel;
import com.teldevex.vtb.presentation.onboarding.vm.OnboardingViewModel;
import com.teldevex.vtb.presentation.payment.model.PaymentEditMode;
import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel;
import com.teldevex.vtb.presentation.tasks.vm.ActiveTasksViewModel;
import com.teldevex.vtb.presentation.tasks.vm.ArchiveTasksViewModel;

import app.auth.AuthRepository;
import app.bankcard.BankCardUiModel;
import app.bank.connection.BankConnectConfirmResponse;
import app.bank.data.BankRepository;
import bank.status.BankStatusCheck;
import bank.status.BankStatusCheckDetailed;
import bundle.BundleBuilder;
import app.company.AddCompanyResponse;
import app.navigation.Mapper;
import flags.AppFlags;
import ui.navigation.Router;
import app.otp.InputOtpCodeFragment;
import statement.model.Payer;
import payment.presentation.PaymentViewModel;
import app.payment5.PaymentDetail;
import app.payment5.PaymentResponse;
import app.payment.datefield.PaymentEditFragment;
import app.payment6.BasePayment;
import app.payment.sent.PaymentSentConfirmInBankFragment;
import app.requisites2.AddRequisitesRequest;
import app.requisites2.Requisites;
import app.requisites2.RequisitesBankInfo;
import response.EmptyResponse;
import scheduling.EventReporter;
import app.facade.AppFacade;
import app.billing.tariffs.TariffCarouselFragment;
import task.Task;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.i_2;

import im.threads.business.models.UserPhrase;
import im.threads.business.utils.messenger.MessengerImpl;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;

// Shared implementation of several callbacks; {@code type} selects which one runs.
public final class PaymentEditAction implements OnCompleteListener ,SynchronizationGuard.CriticalSection ,
    OnApplyWindowInsetsListener ,Consumer ,Function ,Action ,BiFunction ,Mapper ,Converter {

  /**
   * Selects the branch in onComplete, accept, the one-argument apply, execute and createFragment,
   * and must agree with the classes stored in primary and secondary.
   */
  public final int type;
  /**
   * Captured values whose class depends on type. Some branches swap roles: type 11 casts primary
   * to String and secondary to the view model.
   */
  public final Object primary;
  public final Object secondary;

  /**
   * Takes primary and secondary before type. The type-16 constructor below takes the context first
   * and stores it as secondary.
   */
  public PaymentEditAction(Object primary, Object secondary, int type) {
    this.type = type;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public void onComplete(task.Task task) {
    int type = this.type;
    Object primary = this.primary;
    Object secondary = this.secondary;
    // Types 0 and 3 have their own branches. Every other type goes to the default, which casts
    // primary to TransactionRunner and secondary to Transaction.
    switch (type) {
      case 0:
        FcmPushClient.a((FcmPushClient) primary, (Context) secondary, task);
        return;
      // Case 3 passes the captured task as secondary alongside the completed task argument.
      case 3:
        TransactionRunner.b((TransactionRunner) primary, (task.Task) secondary, task);
        return;
      default:
        TransactionRunner.a((TransactionRunner) primary, (Transaction) secondary, task);
        return;
    }
  }

  /**
   * Ignores type: any instance used as an Action casts primary to TutorialViewModel and secondary
   * to List.
   */
  @Override
  public void run() {
    TutorialViewModel.onPreloadSuccess((TutorialViewModel) this.primary, (List) this.secondary);
  }

  /**
   * Fixes type 16 so accept routes the loaded stream to BillPdfViewModel.onLoadPdfSuccess. The
   * view model is stored as primary and the context as secondary, matching the casts in that
   * branch.
   */
  public PaymentEditAction(Context context, BillPdfViewModel billPdfViewModel) {
    this.type = 16;
    this.secondary = context;
    this.primary = billPdfViewModel;
  }

  @Override
  public final void accept(Object value) throws IOException {
    Object secondary = this.secondary;
    Object primary = this.primary;
    // Any type without its own case falls to the default branch, which casts primary to
    // MessengerImpl, secondary to UserPhrase and the value to Throwable.
    switch (this.type) {
      case 6: {
        AuthRepository authRepository = (AuthRepository) primary;
        String pin = (String) secondary;
        Boolean success = (Boolean) value;
        // The null checks throw before any write, so a null pin or result leaves preferences and
        // flags untouched.
        Intrinsics.checkNotNullParameter(authRepository, "this$0");
        Intrinsics.checkNotNullParameter(pin, "$pin");
        Intrinsics.checkNotNullExpressionValue(success, "it");
        // Only a true result saves the pin, sets the process-wide pinCodeSaved flag and sends the
        // stored push token, in that order; false changes nothing.
        if (success) {
          authRepository.preferences.setPinCode(pin);
          AppFlags appFlags = AppFlags.INSTANCE;
          AppFlags.pinCodeSaved = true;
          authRepository.pushRepository.sendToken(authRepository.preferences.getFcmToken());
        }
        break;
      }
      case 7: {
        BankRepository bankRepository = (BankRepository) primary;
        String bankId = (String) secondary;
        BankConnectConfirmResponse response = (BankConnectConfirmResponse) value;
        Intrinsics.checkNotNullParameter(bankRepository, "this$0");
        Intrinsics.checkNotNullParameter(bankId, "$bankId");
        // Both events are tracked with the same bank id, in this order, for every response
        // received.
        bankRepository.analytics.track(AnalyticsEvent.bank_session_expired_authorization, bankId);
        bankRepository.analytics.track(AnalyticsEvent.bank_session_expired_sms_required, bankId);
        break;
      }
      case 9:
        InputPhoneNumberViewModel.onOtpRequestSucceeded((InputPhoneNumberViewModel) primary, (String) secondary, (String) value);
        break;
      case 11:
        // Cases 11, 12 and 13 take the String or card model as primary and the view model as
        // secondary, the reverse of most other cases.
        BankCredentialsViewModel.handleBankStatus((String) primary, (BankCredentialsViewModel) secondary, (BankStatusCheckDetailed) value);
        break;
      case 12:
        BankViewModel.onBankStatusChecked((String) primary, (BankViewModel) secondary, (BankStatusCheck) value);
        break;
      case 13:
        BankViewModel.onBankCardResult((BankCardUiModel) primary, (BankViewModel) secondary, (Boolean) value);
        break;
      case 14:
        RequisitesViewModel.onSaveSuccess((RequisitesViewModel) primary, (AddRequisitesRequest) secondary, (Requisites) value);
        break;
      case 16:
        BillPdfViewModel.onLoadPdfSuccess((Context) secondary, (BillPdfViewModel) primary, (InputStream) value);
        break;
      case 17:
        ObsaTiaViewModel.onPaymentDetailLoaded((ObsaTiaViewModel) primary, (String) secondary, (PaymentDetail) value);
        break;
      case 18:
        OldTariffsViewModel.onPaymentDetailLoaded((OldTariffsViewModel) primary, (String) secondary, (PaymentDetail) value);
        break;
      case 19:
        OnboardingViewModel.onStartInnSearchResult((OnboardingViewModel) primary, (String) secondary, (AddCompanyResponse) value);
        break;
      // Unlike the success callbacks around it, case 20 receives a Throwable and passes it on with
      // the captured field map.
      case 20:
        PaymentEditViewModel.onValidateFieldsError((PaymentEditViewModel) primary, (Map) secondary, (Throwable) value);
        break;
      case 22:
        ActiveTasksViewModel.onRestoreTaskResult((ActiveTasksViewModel) primary, (Task) secondary, (Boolean) value);
        break;
      case 23:
        ArchiveTasksViewModel.onRestoreTaskSucceeded((ArchiveTasksViewModel) primary, (String) secondary, (Boolean) value);
        break;
      default:
        MessengerImpl.a((MessengerImpl) primary, (UserPhrase) secondary, (Throwable) value);
        break;
    }
  }

  @Override
  public final Object apply(Object value) {
    Object secondary = this.secondary;
    Object primary = this.primary;
    // Only type 8 has its own branch. Every other type is handled as a tariffs load, with primary
    // a TariffsViewModel, secondary the billing group and the value a List.
    switch (this.type) {
      case 8: {
        BasePayment basePayment = (BasePayment) primary;
        PaymentViewModel paymentViewModel = (PaymentViewModel) secondary;
        PaymentResponse response = (PaymentResponse) value;
        Intrinsics.checkNotNullParameter(basePayment, "$paymentRequest");
        Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
        Intrinsics.checkNotNullParameter(response, "it");
        // When the request needs confirmation, the result is the repository's confirmPayment call
        // for the response's payment id, with the flag passed as true on this path. Otherwise the
        // response is wrapped locally and confirmPayment is not called.
        boolean needsConfirmation = basePayment.needsConfirmation;
        return needsConfirmation ? paymentViewModel.paymentRepository.confirmPayment(response.paymentId, needsConfirmation) : new i_2(response, 2);
      }
      default:
        return TariffsViewModel.onTariffsLoaded((TariffsViewModel) primary, (BillingGroupEnum) secondary, (List) value);
    }
  }

  @Override
  public final Object execute() {
    Object primary = this.primary;
    Object secondary = this.secondary;
    // Type 1 stores the events as one batch; every other type treats secondary as a map of dropped
    // counts.
    switch (this.type) {
      case 1: {
        EventReporter eventReporter = (EventReporter) primary;
        Iterable iterable = (Iterable) secondary;
        eventReporter.eventStore.recordEvents(iterable);
        return null;
      }
      default: {
        EventReporter eventReporter = (EventReporter) primary;
        Map droppedCounts = (Map) secondary;
        // Each key is cast to String and each value unboxed from Integer, so a null count throws.
        // For example, {"x" → 3} records three dropped events for "x" under the invalid-payload
        // reason. An empty map records nothing, and both branches return null.
        for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
          eventReporter.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD,
              (String) entry.getKey());
        }
        return null;
      }
    }
  }

  /**
   * Ignores type. Passes the view, the new insets and the same Rect captured at construction on
   * every call. The block must return a WindowInsetsCompat, since its result is cast to that type.
   */
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    Function3 block = (Function3) this.primary;
    Rect rect = (Rect) this.secondary;
    Intrinsics.checkNotNullParameter(block, "$block");
    Intrinsics.checkNotNullParameter(rect, "$initialPadding");
    Intrinsics.checkNotNullExpressionValue(view, "v");
    return (WindowInsetsCompat) block.invoke(view, windowInsets, rect);
  }

  /**
   * Ignores type; secondary is the target Type and primary the converter that decodes into it.
   */
  @Override
  public final Object convert(Object value) throws IOException {
    Converter jsonConverter = (Converter) this.primary;
    Type type = (Type) this.secondary;
    ResponseBody body = (ResponseBody) value;
    Intrinsics.checkNotNullParameter(type, "$type");
    // OkHttp reports -1 for an unknown length, so both an empty body and one of unknown length
    // skip this path. A chunked body targeting List still reaches the delegate below; only an
    // EmptyResponse target is answered without reading the body.
    if (body.contentLength() > 0L) {
      return jsonConverter.convert(body);
    }
    // An empty body stands for an EmptyResponse with all fields left at their defaults.
    return Intrinsics.areEqual(TypeToken.get(type).getRawType(), EmptyResponse.class) ? new EmptyResponse(null, null, null, null, 15) : jsonConverter.convert(body);
  }

  @Override
  public final Object createFragment(Object value) {
    Object secondary = this.secondary;
    Object primary = this.primary;
    // Cases 24 to 26 receive an r_2 argument that is only null-checked. The default branch instead
    // receives a Context and returns an Intent rather than a Fragment.
    switch (this.type) {
      case 24: {
        String phoneNumber = (String) primary;
        String smsId = (String) secondary;
        r_2 fragmentFactory = (r_2) value;
        Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
        Intrinsics.checkNotNullParameter(smsId, "$smsId");
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        Fragment fragment = new InputOtpCodeFragment();
        // Arguments are set before the fragment is returned, so they are in place before anything
        // can attach it.
        fragment.setArguments(BundleBuilder.bundleOf(new Pair<>("PHONE_NUMBER", phoneNumber), new Pair<>("SMS_ID", smsId)));
        return fragment;
      }
      case 25: {
        BillingGroupEnum type2 = (BillingGroupEnum) primary;
        String code = (String) secondary;
        r_2 fragmentFactory = (r_2) value;
        Intrinsics.checkNotNullParameter(type2, "$type");
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        Fragment fragment = new TariffCarouselFragment();
        fragment.setArguments(BundleBuilder.bundleOf(new Pair<>("BILLING_GROUP_TYPE", type2),
            new Pair<>("BILLING_CODE", code)));
        return fragment;
      }
      case 26: {
        Payer payer = (Payer) primary;
        PaymentType paymentType = (PaymentType) secondary;
        r_2 fragmentFactory = (r_2) value;
        Intrinsics.checkNotNullParameter(payer, "$payer");
        Intrinsics.checkNotNullParameter(paymentType, "$type");
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        Fragment fragment = new PaymentEditFragment();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("PAYER", payer);
        pairs[1] = new Pair<>("PAYMENT_TYPE", paymentType);
        // Case 26 always opens the editor in NEW mode; only the payer and payment type vary.
        PaymentEditMode mode = PaymentEditMode.NEW;
        pairs[2] = new Pair<>("EDIT_MODE", mode);
        fragment.setArguments(BundleBuilder.bundleOf(pairs));
        return fragment;
      }
      default: {
        RequisitesBankInfo bank = (RequisitesBankInfo) primary;
        // The step string may be null and is not checked, unlike the bank info.
        String str = (String) secondary;
        Context context = (Context) value;
        Intrinsics.checkNotNullParameter(bank, "$bank");
        Intrinsics.checkNotNullParameter(context, "it");
        Intent intent = new Intent(context, RequisitesActivity.class);
        intent.putExtra("BANK_INFO", bank);
        // STEP is added only when present, so the activity finds the extra missing rather than set
        // to null.
        if (str != null) {
          intent.putExtra("STEP", str);
        }
        return intent;
      }
    }
  }

  /**
   * Ignores type. The first argument is only null-checked, and the bank type captured as primary
   * picks where the user is sent.
   */
  @Override
  public final Object apply(Object value, Object employeeCountValue) {
    BankType bankType = (BankType) this.primary;
    PaymentSentConfirmInBankFragment paymentSentConfirmInBankFragment = (PaymentSentConfirmInBankFragment) this.secondary;
    Pair pair = (Pair) value;
    Integer num = (Integer) employeeCountValue;
    PaymentSentConfirmInBankFragment.Companion companion = PaymentSentConfirmInBankFragment.Companion;
    Intrinsics.checkNotNullParameter(bankType, "$bankType");
    Intrinsics.checkNotNullParameter(paymentSentConfirmInBankFragment, "this$0");
    Intrinsics.checkNotNullParameter(pair, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(num, "employeeCount");
    // The first and third bank types follow one pattern: openBankOrFallback with their package
    // name and web address read from string resources.
    if (bankType == BankType.TINKOFF) {
      String appPackage = paymentSentConfirmInBankFragment.getString(R.string.tink_app_package);
      Intrinsics.checkNotNullExpressionValue(appPackage, "getString(R.string.tink_app_package)");
      String businessUrl = paymentSentConfirmInBankFragment.getString(R.string.tink_business_url);
      Intrinsics.checkNotNullExpressionValue(businessUrl, "getString(R.string.tink_business_url)");
      paymentSentConfirmInBankFragment.openBankOrFallback(appPackage, businessUrl);
    } else if (bankType == BankType.TOCHKA) {
      int employeeCount = num;
      // A count of -1 asks the view model for the company employee count and opens nothing on this
      // call.
      if (employeeCount == -1) {
        paymentSentConfirmInBankFragment.getViewModel().getCompanyEmployeeCount();
      } else {
        String tochkaPackage = paymentSentConfirmInBankFragment.getString(R.string.tochka_app_package);
        Intrinsics.checkNotNullExpressionValue(tochkaPackage, "getString(R.string.tochka_app_package)");
        boolean isPackageInstalled = paymentSentConfirmInBankFragment.isPackageInstalled(tochkaPackage);
        String tochkaxPackage = paymentSentConfirmInBankFragment.getString(R.string.tochkax_app_package);
        Intrinsics.checkNotNullExpressionValue(tochkaxPackage, "getString(R.string.tochkax_app_package)");
        boolean isPackageInstalled2 = paymentSentConfirmInBankFragment.isPackageInstalled(tochkaxPackage);
        // The count is consulted only when both packages are installed: above zero opens the first
        // package, otherwise the second. Count 0 with both installed opens the second, and count 5
        // with only the second installed also opens the second.
        if (isPackageInstalled && isPackageInstalled2) {
          if (employeeCount > 0) {
            Router router = paymentSentConfirmInBankFragment.getRouter();
            AppFacade appFacade = paymentSentConfirmInBankFragment.getAppFacade();
            String appPackage = paymentSentConfirmInBankFragment.getString(R.string.tochka_app_package);
            Intrinsics.checkNotNullExpressionValue(appPackage, "getString(R.string.tochka_app_package)");
            router.replace(appFacade.openApp(appPackage));
          } else {
            Router router = paymentSentConfirmInBankFragment.getRouter();
            AppFacade appFacade = paymentSentConfirmInBankFragment.getAppFacade();
            String appPackage = paymentSentConfirmInBankFragment.getString(R.string.tochkax_app_package);
            Intrinsics.checkNotNullExpressionValue(appPackage, "getString(R.string.tochkax_app_package)");
            router.replace(appFacade.openApp(appPackage));
          }
        } else if (isPackageInstalled && !isPackageInstalled2) {
          Router router = paymentSentConfirmInBankFragment.getRouter();
          AppFacade appFacade = paymentSentConfirmInBankFragment.getAppFacade();
          String appPackage = paymentSentConfirmInBankFragment.getString(R.string.tochka_app_package);
          Intrinsics.checkNotNullExpressionValue(appPackage, "getString(R.string.tochka_app_package)");
          router.replace(appFacade.openApp(appPackage));
        } else if (!isPackageInstalled && isPackageInstalled2) {
          Router router = paymentSentConfirmInBankFragment.getRouter();
          AppFacade appFacade = paymentSentConfirmInBankFragment.getAppFacade();
          String appPackage = paymentSentConfirmInBankFragment.getString(R.string.tochkax_app_package);
          Intrinsics.checkNotNullExpressionValue(appPackage, "getString(R.string.tochkax_app_package)");
          router.replace(appFacade.openApp(appPackage));
        } else {
          // With neither package installed the business web address is opened, using forward
          // rather than replace.
          Router router = paymentSentConfirmInBankFragment.getRouter();
          AppFacade appFacade = paymentSentConfirmInBankFragment.getAppFacade();
          String businessUrl = paymentSentConfirmInBankFragment.getString(R.string.tochka_business_url);
          Intrinsics.checkNotNullExpressionValue(businessUrl, "getString(R.string.tochka_business_url)");
          router.forward(appFacade.openUrl(businessUrl));
        }
      }
    } else if (bankType == BankType.SBER) {
      String appPackage = paymentSentConfirmInBankFragment.getString(R.string.sber_app_package);
      Intrinsics.checkNotNullExpressionValue(appPackage, "getString(R.string.sber_app_package)");
      String businessUrl = paymentSentConfirmInBankFragment.getString(R.string.sber_business_url);
      Intrinsics.checkNotNullExpressionValue(businessUrl, "getString(R.string.sber_business_url)");
      paymentSentConfirmInBankFragment.openBankOrFallback(appPackage, businessUrl);
    } else {
      // Any other bank type replaces the navigation root with the bank screen.
      paymentSentConfirmInBankFragment.getRouter().replaceRoot(paymentSentConfirmInBankFragment.getAppFacade().mainScreens().screen("BankFragment"));
    }
    // Always returns Unit; the work is done through the navigation calls above.
    return Unit.INSTANCE;
  }
}
