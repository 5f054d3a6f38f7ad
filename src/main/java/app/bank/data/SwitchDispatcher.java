/*
 * Routes many unrelated callbacks and DTO-to-model conversions through one class. The constructor
 * stores a receiver object and a case number. accept, for consumed UI events and streamed values,
 * and apply, for mappings that return a value, both switch on that number, cast the receiver and
 * the argument to the types that case expects, and run that case's logic. accept reacts to version
 * checks, padding updates, button clicks and text input, while apply turns bank, billing, invoice,
 * company, payment, task and tax responses into domain models and builds bank card UI models.
 * Nothing changes after construction; a case number must be paired with a receiver and argument of
 * the types its case casts to, or the cast throws ClassCastException.
 */
package app.bank.data;

import android.view.View;

import androidx.emoji2.text.m_2;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.l2_2;
import com.teldevex.vtb.common.presentation.ui.bank.model.BankCardUiEnum;
import com.teldevex.vtb.domain.enumerations._common.RequestResultState;
import com.teldevex.vtb.domain.enumerations.bank.BankConnectionStatus;
import com.teldevex.vtb.domain.enumerations.bank.BankType;
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus;
import com.teldevex.vtb.domain.enumerations.payment.Nds;
import com.teldevex.vtb.presentation.auth.activity.AuthorizationActivity;
import com.teldevex.vtb.presentation.auth.activity.AuthorizationViewModel;
import com.teldevex.vtb.presentation.auth.tutorial.viewmodel.TutorialViewModel;
import com.teldevex.vtb.presentation.auth.update.viewmodel.UpdateViewModel;
import com.teldevex.vtb.presentation.banks.main.viewmodel.BankViewModel;
import com.teldevex.vtb.presentation.banks.requisitesEdit.model.RequisitesEditFieldData;
import com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel.RequisitesViewModel;

import amounts.Money;

import payment.Account;
import bank.BankConnection;
import payment.BankConnectionV3;
import payment.Banks;
import payment.ConnectedBank;

import app.bankcard.BankCardDisconnectedUiModel;
import app.bankcard.BankCardUiModel;

import bank.status.BankConnectConfirmation;
import bank.status.BankStatusCheckDetailed;

import app.bank.connection.BankConnectConfirmResponse;
import app.bank.connection.BankConnectionDto;
import app.bank.connection.BankConnectionStatusResponse;

import mapping.FeedbackMapper;
import mapping.RatingMapper;
import mapping.ReviewMapper;

import draribex.BankConnectionStatusMapper;
import app.bank.status.BankStatusMapper;

import app.bank2.UpdateBankSessionFragment;
import app.bank2.UpdateSessionDialog;

import app.bank3.BankAccessInfoDto;
import app.bank3.BankConnectionV3Response;
import bankv3dto.ConnectedBankDto;

import app.billing.BillingInfo;
import app.billing.BillingOfferDetail;
import app.billing.BillingPaymentResult;
import app.billing.OptionModuleInfo;
import app.billing.TariffDetailInfo;

import billingdto.BillingDto;
import billingdto.BillingOfferDto;
import billingdto.BillingPaymentDto;
import app.billing.dto.OptionDto;
import billingdto.OptionModuleDto;

import app.holder.StateHolder;

import bundles.BundleBuilder;

import cache.ResponseCache;

import cards.CardsMapper;

import app.colormapping.ResultColorMapper;

import app.company.AddCompanyResponse;

import app.mapper.company.CompanyMapper;

import consumermapping.ConsumerMapper;

import core.Pair;
import core.Unit;

import dates.DateFormatter;

import app.ui.callbacks.DialogUtils;

import events.ClearDataEvent;

import formatting.AmountFormatter;

import functions.Consumer2;
import functions.Function;

import invoice.CreatedInvoiceDto;
import invoice.InvoiceConsumerInfoBodyDto;
import invoice.InvoiceCreateResponseDto;
import invoice.InvoiceItemInfoDto;
import invoice.InvoiceReceiverInfoBodyDto;

import invoicemapping.InvoiceMapper;

import invoice.model.Invoice;
import invoice.model.InvoiceConsumer;
import invoice.model.InvoiceCreateResponse;
import invoice.model.InvoiceReceiver;
import invoice.model.InvoiceService;

import mapping2.ListMapper;

import mapper.BankAccountMapper;

import moneydto.MoneyDto;

import offermapping.BillingOfferMapper;

import app.payment5.PaymentDetailDto;
import app.payment5.PaymentStatusResponse;

import app.payment.model.PaymentStatusResponseDto;

import app.payment3.PaymentMapper;

import app.promocode.PromoCodeRepositoryImpl;

import pushtoken.CompanyRequest;

import reactive.Result;

import reflect.KProperty;

import requisites2.RequisitesEditFragment2;

import runtime.Intrinsics;

import payment.bank.statement.StatementResultFragment;
import payment.bank.statement.StatementStartFragment;

import task.TaskSections;

import app.task.dto.TaskDto;
import app.task.dto.TaskListResponse;

import taskmappers.TaskMapper;

import taskmapping.TaskListMapper;

import app.tax2.TaxDto;
import app.tax2.TaxPaymentInfoDto;
import app.tax2.TaxesDto;
import app.tax2.TaxesYearInfoDto;

import app.tax.Tax;
import app.tax.TaxPaymentBody;
import app.tax.Taxes;
import app.tax.TaxesOfYear;

import ui.tutorial.TutorialViewHolder;

import ui.update.RequireUpdateFragment;
import ui.update.UpdateDialogFragment;

import utils.Converters;

import versioning.ApplicationVersionInfo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.h_2;
import kotlin.collections.n;
import kotlin.collections.p_2;

import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

// Shared callback and mapping function; the case number selects the behaviour for the given receiver.
public final class SwitchDispatcher implements Function, Consumer2 {
    /**
     * Selects the branch in both accept and apply; each number is used by only one of the two
     * methods, and any number without a case of its own falls to that method's default branch.
     */
    public final int caseId;
    /**
     * Object the chosen case works on, such as an activity, fragment, view holder, mapper or
     * cache; its runtime type must match what the selected case casts it to.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the case number second, the reverse of the field order;
     * swapping the arguments at a call site would not compile because caseId is an int.
     */
    public SwitchDispatcher(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public void accept(Object value) {
        // Copied into a local before the switch; since the field is final, the branch taken for a
        // given instance never changes between calls.
        int currentCase = this.caseId;
        switch (currentCase) {
            // Reacts to a version check: a blocking required update hands the current session's
            // user to the router, a non-blocking required update shows the update dialog, and any
            // other combination, for example isBlocking true with isNeedUpdate false, does
            // nothing.
            case 17:
                AuthorizationActivity authorizationActivity = (AuthorizationActivity) this.receiver;
                ApplicationVersionInfo applicationVersionInfo = (ApplicationVersionInfo) value;
                // Read but not used further in this branch; the version decision depends only on
                // the two flags of the emitted info.
                int defaultValue = AuthorizationActivity.defaultValue;
                Intrinsics.checkNotNullParameter(authorizationActivity, "this$0");
                if (applicationVersionInfo.isBlocking && applicationVersionInfo.isNeedUpdate) {
                    // Both flags must be true here; the router receives the user from the session
                    // state rather than the version info itself.
                    authorizationActivity.getRouter().navigate(authorizationActivity.getSessionState().getSession().getUser());
                    return;
                } else if (applicationVersionInfo.isNeedUpdate && !applicationVersionInfo.isBlocking) {
                    UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
                    FragmentManager supportFragmentManager = authorizationActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // The dialog is shown through the activity's support fragment manager, which
                    // was checked for null just before being passed on.
                    DialogUtils.show(authorizationActivity, updateDialogFragment, supportFragmentManager);
                    return;
                } else {
                    return;
                }
            case 18:
                // Version handling for the view model is done entirely by handleVersionInfo; this
                // branch only supplies the casts.
                AuthorizationViewModel.handleVersionInfo((AuthorizationViewModel) this.receiver, (ApplicationVersionInfo) value);
                return;
            case 20:
                // Applies an emitted integer as the bottom padding of the tutorial item view,
                // keeping the top padding fixed.
                TutorialViewHolder tutorialViewHolder = (TutorialViewHolder) this.receiver;
                Integer bottomPadding = (Integer) value;
                KProperty<Object>[] tutorialProperties = TutorialViewHolder.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(tutorialViewHolder, "this$0");
                View view = tutorialViewHolder.itemView;
                // The top padding is whatever m_2.l returns for 56; only the bottom padding
                // follows the emitted value, and left and right stay zero.
                int topPadding = m_2.l(56);
                Intrinsics.checkNotNullExpressionValue(bottomPadding, "it");
                // intValue unboxes the emitted Integer, so a null emission would throw here rather
                // than setting any padding.
                view.setPadding(0, topPadding, 0, bottomPadding.intValue());
                return;
            case 21:
                // The receiver is cast to the glide request type and passed with the clear-data
                // event to the tutorial view model's static awaitFuture.
                TutorialViewModel.awaitFuture((com.bumptech.glide.request.c_2) this.receiver, (ClearDataEvent) value);
                return;
            case 22:
                // Forwards an update-button click to the fragment's UpdateViewModel; the Unit
                // value carries no data and is only cast.
                RequireUpdateFragment requireUpdateFragment = (RequireUpdateFragment) this.receiver;
                Unit updateClick = (Unit) value;
                RequireUpdateFragment.Companion companion = RequireUpdateFragment.Companion;
                Intrinsics.checkNotNullParameter(requireUpdateFragment, "this$0");
                ((UpdateViewModel) requireUpdateFragment.viewModel33.getValue()).onUpdatePressed();
                return;
            case 23:
                // On confirm, publishes which bank's session should be updated and closes the
                // dialog.
                UpdateBankSessionFragment updateBankSessionFragment = (UpdateBankSessionFragment) this.receiver;
                Unit confirmClick = (Unit) value;
                UpdateBankSessionFragment.UpdateBankSessionCompanion sessionCompanion = UpdateBankSessionFragment.Companion;
                Intrinsics.checkNotNullParameter(updateBankSessionFragment, "this$0");
                Pair[] resultPairs = new Pair[2];
                // getBankUpdate is called twice, once per pair; when it returns null both the id
                // and the type in the result are null rather than the call failing.
                ConnectedBank bankUpdate = updateBankSessionFragment.getBankUpdate();
                resultPairs[0] = new Pair("BANK_UPDATE_SESSION_RESULT", bankUpdate != null ? bankUpdate.bankId : null);
                ConnectedBank bankForType = updateBankSessionFragment.getBankUpdate();
                resultPairs[1] = new Pair("BANK_MENU_REQUEST_RESULT_BANK_TYPE", bankForType != null ? bankForType.bankType : null);
                // The two pairs are packed into one bundle under the session-update key; whoever
                // listens for that key reads the id and bank type entries by the keys set above.
                Converters.setFragmentResult(updateBankSessionFragment, "BANK_UPDATE_SESSION_KEY", BundleBuilder.bundleOf(resultPairs));
                // Dismissal comes after the result is set, so the listener receives the bank data
                // for the same click that closes the dialog.
                updateBankSessionFragment.dismiss();
                return;
            case 24:
                // A close click only dismisses the dialog; no result is published, unlike the
                // confirm branch above.
                UpdateSessionDialog updateSessionDialog = (UpdateSessionDialog) this.receiver;
                Unit closeClick = (Unit) value;
                KProperty<Object>[] dialogProperties = UpdateSessionDialog.PROPERTIES;
                Intrinsics.checkNotNullParameter(updateSessionDialog, "this$0");
                updateSessionDialog.dismiss();
                return;
            case 27:
                // Pushes edited text for the field currently being edited into the requisites view
                // model.
                RequisitesEditFragment2 requisitesEditFragment = (RequisitesEditFragment2) this.receiver;
                CharSequence text = (CharSequence) value;
                int defaultFlag = RequisitesEditFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(requisitesEditFragment, "this$0");
                RequisitesViewModel viewModel = requisitesEditFragment.viewModel();
                RequisitesEditFieldData requisitesEditFieldData = requisitesEditFragment.currentField;
                // currentField must have been assigned before any text arrives; otherwise the
                // branch ends in one of the two throws below and nothing reaches the view model.
                if (requisitesEditFieldData != null) {
                    // A null text becomes an empty character sequence so that toString is never
                    // called on null.
                    if (text == null) {
                        text = "";
                    }
                    viewModel.setFieldValue(requisitesEditFieldData, text.toString());
                    return;
                }
                // Both this call and the following throw end the branch with an exception when
                // currentField is null.
                Intrinsics.throwUninitializedPropertyAccessException("currentField");
                throw null;
            case 28:
                // Opens the bank screen from the statement result screen; the screen is created by
                // name through the view model's screen factory.
                StatementResultFragment statementResultFragment = (StatementResultFragment) this.receiver;
                Unit bankClick = (Unit) value;
                StatementResultFragment.Companion statementCompanion = StatementResultFragment.Companion;
                Intrinsics.checkNotNullParameter(statementResultFragment, "this$0");
                statementResultFragment.getRouter().navigateTo(statementResultFragment.getViewModel().getScreens().createScreen("BankFragment"));
                return;
            default:
                // Every case number not listed above, for example 0 or 29, lands here, so it must
                // be paired with a StatementStartFragment receiver and a Unit value.
                StatementStartFragment statementStartFragment = (StatementStartFragment) this.receiver;
                Unit backClick = (Unit) value;
                KProperty<Object>[] startProperties = StatementStartFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(statementStartFragment, "this$0");
                // Navigates back while handing the router the result held in the view model's
                // current state, so the previous screen gets the statement outcome.
                statementStartFragment.getRouter().navigateBack(statementStartFragment.getViewModel().getState().getResult());
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Each case below converts one DTO or value into a model; unlisted numbers, for example
        // 26, fall through to the card-building default branch.
        switch (this.caseId) {
            case 0:
                // Copies the four connection fields of the V3 response unchanged into a
                // BankConnectionV3; the receiver is only checked for null.
                ReviewMapper reviewMapper = (ReviewMapper) this.receiver;
                BankConnectionV3Response bankConnectionV3Response = (BankConnectionV3Response) value;
                Objects.requireNonNull(reviewMapper);
                Intrinsics.checkNotNullParameter(bankConnectionV3Response, "input");
                String url = bankConnectionV3Response.getUrl();
                String bankId = bankConnectionV3Response.getBankId();
                String state = bankConnectionV3Response.getState();
                String scopes = bankConnectionV3Response.getScopes();
                return new BankConnectionV3(url, bankId, state, scopes);
            case 1:
                // The response wraps a connection DTO; it is converted the same way as in case 3
                // and then wrapped in a confirmation.
                RatingMapper ratingMapper = (RatingMapper) this.receiver;
                BankConnectConfirmResponse bankConnectConfirmResponse = (BankConnectConfirmResponse) value;
                Objects.requireNonNull(ratingMapper);
                Intrinsics.checkNotNullParameter(bankConnectConfirmResponse, "input");
                // feedbackMapper is taken from the rating mapper and null-checked, but the
                // BankConnection is built directly from the DTO's status and connected bank id.
                FeedbackMapper feedbackMapper = ratingMapper.feedbackMapper;
                BankConnectionDto bankConnectionInfo = bankConnectConfirmResponse.getBankConnectionInfo();
                Objects.requireNonNull(feedbackMapper);
                Intrinsics.checkNotNullParameter(bankConnectionInfo, "input");
                return new BankConnectConfirmation(new BankConnection(bankConnectionInfo.getBankConnectionStatus(), bankConnectionInfo.getConnectedBankId()));
            case 2:
                // Converts a list of connected-bank DTOs into a Banks model, one ConnectedBank per
                // DTO in input order.
                List<ConnectedBankDto> bankDtos = (List) value;
                ListMapper listMapper = (ListMapper) this.receiver;
                Objects.requireNonNull(listMapper);
                Intrinsics.checkNotNullParameter(bankDtos, "input");
                l2_2 converter = listMapper.converter;
                // The result list grows as needed; its starting size comes from h_2.D0 and does
                // not limit how many banks are added.
                ArrayList banks = new ArrayList(h_2.D0(bankDtos, 10));
                for (ConnectedBankDto bankDto : bankDtos) {
                    Objects.requireNonNull(converter);
                    Intrinsics.checkNotNullParameter(bankDto, "input");
                    // The status is derived from both the connection status and the disconnect
                    // reason, so the same connection status can map to different statuses
                    // depending on the reason.
                    BankStatus bankStatus = ((BankStatusMapper) converter.j).toBankStatus(bankDto.getBankConnectionStatus(), bankDto.getDisconnectReason());
                    String connectedBankId = bankDto.getConnectedBankId();
                    BankType bankType = bankDto.getBankType();
                    // A missing bank type becomes OTHER, which the card branch later uses when
                    // choosing logo and colours.
                    if (bankType == null) {
                        bankType = BankType.OTHER;
                    }
                    // Accounts for the bank are produced by converter.e from the whole DTO, not
                    // read from a single field here.
                    List accounts = converter.e(bankDto);
                    Boolean canMakePayments = bankDto.getCanMakePayments();
                    // When the DTO has no direct payment flag, access-to-payment-draft from the
                    // access info is used; if the access info is also missing, canMakePayments
                    // stays null.
                    if (canMakePayments == null) {
                        BankAccessInfoDto bankAccessInfo = bankDto.getBankAccessInfo();
                        canMakePayments = bankAccessInfo != null ? bankAccessInfo.isAccessToPaymentDraft() : null;
                    }
                    Boolean canRequestSms = bankDto.getCanRequestSms();
                    BankStatusMapper bankStatusMapper = (BankStatusMapper) converter.j;
                    Objects.requireNonNull(bankStatusMapper);
                    Intrinsics.checkNotNullParameter(bankStatus, "status");
                    String message;
                    // Each status is given a fixed user-facing message; several statuses share one
                    // message, and a status not listed here throws NoWhenBranchMatchedException
                    // and aborts the whole list.
                    switch (bankStatus) {
                        case CONNECTED:
                            message = "\u0411\u0430\u043d\u043a \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d";
                            break;
                        case DISABLED:
                            message = "\u0411\u0430\u043d\u043a \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u043e\u043c";
                            break;
                        case DELETED:
                            message = "\u0411\u0430\u043d\u043a \u0443\u0434\u0430\u043b\u0451\u043d";
                            break;
                        case LOGIN_PASSWORD_REQUIRED:
                            message = "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0432\u0432\u0435\u0441\u0442\u0438 \u043b\u043e\u0433\u0438\u043d \u0438 \u043f\u0430\u0440\u043e\u043b\u044c";
                            break;
                        case SMS_CODE_REQUIRED:
                            message = "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435 \u0421\u041c\u0421 \u043a\u043e\u0434\u043e\u043c";
                            break;
                        case LOGIN_OR_PASSWORD_INCORRECT:
                            message = "\u041b\u043e\u0433\u0438\u043d \u0438\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u0432\u0435\u0440\u043d\u044b. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0431\u0430\u043d\u043a\u0430";
                            break;
                        case ERROR_SMS_CODE_INCORRECT:
                            message = "\u0412\u044b \u0432\u0432\u0435\u043b\u0438 \u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 SMS-\u043a\u043e\u0434. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0431\u0430\u043d\u043a\u0430";
                            break;
                        case WAITING_SMS_CODE_INCORRECT:
                            message = "\u0412\u044b \u0432\u0432\u0435\u043b\u0438 \u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0421\u041c\u0421-\u043a\u043e\u0434. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u0432\u0432\u043e\u0434 \u0421\u041c\u0421-\u043a\u043e\u0434\u0430";
                            break;
                        // Both session expiry and connection timeout produce the same message, so
                        // the card shows no difference between them.
                        case SESSION_EXPIRED:
                        case CONNECTION_TIMEOUT:
                            message = "\u0421\u0435\u0441\u0441\u0438\u044f \u0431\u0430\u043d\u043a\u0430 \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430. \u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0431\u0430\u043d\u043a \u0437\u0430\u043d\u043e\u0432\u043e";
                            break;
                        case WAITING:
                            message = "\u041e\u0436\u0438\u0434\u0430\u0435\u043c \u043e\u0442\u0432\u0435\u0442 \u043e\u0442 \u0431\u0430\u043d\u043a\u0430";
                            break;
                        case NEED_TO_SET_CODE_WORD:
                            message = "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u043e\u0434\u043e\u0432\u043e\u0435 \u0441\u043b\u043e\u0432\u043e \u043d\u0430 \u0441\u0430\u0439\u0442\u0435 \u0431\u0430\u043d\u043a\u0430, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0442\u0435\u0445\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443";
                            break;
                        // The two SMS attempt-limit statuses also share one message.
                        case SMS_ATTEMPTS_LIMIT:
                        case SMS_ATTEMPTS_LIMIT_MEDIAPARK:
                            message = "\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u043e\u043f\u044b\u0442\u043e\u043a \u0432\u0432\u043e\u0434\u0430 SMS-\u043a\u043e\u0434\u0430 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d\u043e";
                            break;
                        case CONNECTION_ERROR:
                            message = "\u041d\u0435\u043f\u0440\u0435\u0434\u0432\u0438\u0434\u0435\u043d\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438 \u0431\u0430\u043d\u043a\u0430. \u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0447\u0430\u0442";
                            break;
                        case REQUEST_NEW_SMS_CODE:
                            message = "\u0417\u0430\u043f\u0440\u043e\u0441\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u0421\u041c\u0421-\u043a\u043e\u0434";
                            break;
                        case TOKEN_EXPIRED:
                            message = "\u0422\u043e\u043a\u0435\u043d \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438 \u0438\u0441\u0442\u0451\u043a. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0431\u0430\u043d\u043a\u0430";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Eleven values go into the ConnectedBank in this order; the message chosen
                    // above is stored with the bank, and name, update-button, open-API and
                    // updated-at values are copied from the DTO.
                    banks.add(new ConnectedBank(connectedBankId, bankType, bankStatus, accounts, canMakePayments, canRequestSms, message, bankDto.getBankName(), bankDto.isShowUpdateButton(), bankDto.isOpenApiAvailable(), bankDto.getConnectedBankUpdatedAt()));
                }
                // The assembled list is wrapped in Banks with a fixed second argument, regardless
                // of the input.
                return new Banks(banks, "");
            case 3:
                // Builds a BankConnection from just the status and connected bank id; other DTO
                // fields are not carried over.
                BankConnectionDto bankConnectionDto = (BankConnectionDto) value;
                FeedbackMapper connectionMapper = (FeedbackMapper) this.receiver;
                Objects.requireNonNull(connectionMapper);
                Intrinsics.checkNotNullParameter(bankConnectionDto, "input");
                return new BankConnection(bankConnectionDto.getBankConnectionStatus(), bankConnectionDto.getConnectedBankId());
            case 4:
                // Converts a status-check response into a detailed status, translating the
                // connection status through the switch below.
                BankConnectionStatusResponse bankConnectionStatusResponse = (BankConnectionStatusResponse) value;
                AmountFormatter amountFormatter = (AmountFormatter) this.receiver;
                Objects.requireNonNull(amountFormatter);
                Intrinsics.checkNotNullParameter(bankConnectionStatusResponse, "input");
                BankConnectionStatusMapper bankConnectionStatusMapper = (BankConnectionStatusMapper) amountFormatter.statusMapper;
                BankConnectionStatus bankConnectStatus = bankConnectionStatusResponse.getBankConnectStatus();
                Objects.requireNonNull(bankConnectionStatusMapper);
                Intrinsics.checkNotNullParameter(bankConnectStatus, "connectionStatus");
                BankStatus bankStatus;
                // Five connection statuses are recognised, and only ERROR changes its name,
                // becoming CONNECTION_ERROR; any other value throws NoWhenBranchMatchedException.
                switch (bankConnectStatus) {
                    case CONNECTED:
                        bankStatus = BankStatus.CONNECTED;
                        break;
                    case WAITING:
                        bankStatus = BankStatus.WAITING;
                        break;
                    case ERROR:
                        bankStatus = BankStatus.CONNECTION_ERROR;
                        break;
                    case DISABLED:
                        bankStatus = BankStatus.DISABLED;
                        break;
                    case DELETED:
                        bankStatus = BankStatus.DELETED;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The translated status is combined with the response's connected flag, disconnect
                // reason and message, all copied as received.
                return new BankStatusCheckDetailed(bankStatus, bankConnectionStatusResponse.isConnected(), bankConnectionStatusResponse.getDisconnectReason(), bankConnectionStatusResponse.getMessage());
            case 5:
                BillingOfferDto billingOfferDto = (BillingOfferDto) value;
                BillingOfferMapper billingOfferMapper = (BillingOfferMapper) this.receiver;
                Objects.requireNonNull(billingOfferMapper);
                Intrinsics.checkNotNullParameter(billingOfferDto, "input");
                // All five offer fields are copied in order without change; the receiver only has
                // to be non-null.
                return new BillingOfferDetail(billingOfferDto.getTitle(), billingOfferDto.getForWhom(), billingOfferDto.getDescriptions(), billingOfferDto.getAmount(), billingOfferDto.getFromCost());
            case 6:
                BillingDto billingDto = (BillingDto) value;
                ResponseCache responseCache = (ResponseCache) this.receiver;
                Objects.requireNonNull(responseCache);
                Intrinsics.checkNotNullParameter(billingDto, "input");
                // A missing tariff yields a null tariff in the result; when present, each of its
                // dates is parsed only if the string is non-null.
                OptionDto tariff = billingDto.getTariff();
                TariffDetailInfo tariffInfo;
                if (tariff != null) {
                    // The tariff dates are parsed with the helper of the cache's first holder,
                    // while module dates below use the second holder.
                    StateHolder tariffHolder = (StateHolder) responseCache.first;
                    Objects.requireNonNull(tariffHolder);
                    String startDate = tariff.getStartDate();
                    String endDate = tariff.getEndDate();
                    // Eleven tariff fields go into TariffDetailInfo; start and end dates become
                    // parsed values or null, and the rest are copied unchanged.
                    tariffInfo = new TariffDetailInfo(tariff.getTitle(), tariff.getStatus(), tariff.getPrice(), tariff.getAmount(), tariff.getPeriod(), startDate != null ? tariffHolder.helper.parseDateTime(startDate) : null, endDate != null ? tariffHolder.helper.parseDateTime(endDate) : null, tariff.getDetail(), tariff.getShortDescription(), tariff.getRepayment(), tariff.getTariffType());
                } else {
                    tariffInfo = null;
                }
                Iterable<OptionModuleDto> modules = billingDto.getModules();
                ArrayList<OptionModuleInfo> moduleInfos;
                // A missing module list stays null in the result instead of becoming an empty
                // list, unlike the missing lists in cases 14 and 15.
                if (modules != null) {
                    moduleInfos = new ArrayList<>(h_2.D0(modules, 10));
                    for (OptionModuleDto optionModuleDto : modules) {
                        // The second holder is looked up and null-checked once per module, so an
                        // empty module list never touches it.
                        StateHolder moduleHolder = (StateHolder) responseCache.second;
                        Objects.requireNonNull(moduleHolder);
                        Intrinsics.checkNotNullParameter(optionModuleDto, "input");
                        String startDate = optionModuleDto.getStartDate();
                        String endDate = optionModuleDto.getEndDate();
                        // Twelve module fields are copied, with priority, module type and code
                        // kept alongside the parsed start and end dates.
                        moduleInfos.add(new OptionModuleInfo(optionModuleDto.getTitle(), optionModuleDto.getStatus(), optionModuleDto.getPrice(), optionModuleDto.getAmount(), optionModuleDto.getPriority(), startDate != null ? moduleHolder.helper.parseDateTime(startDate) : null, endDate != null ? moduleHolder.helper.parseDateTime(endDate) : null, optionModuleDto.getDetail(), optionModuleDto.getShortDescription(), optionModuleDto.getRepayment(), optionModuleDto.getModuleType(), optionModuleDto.getModuleCode()));
                    }
                } else {
                    moduleInfos = null;
                }
                return new BillingInfo(tariffInfo, moduleInfos);
            case 7:
                BillingPaymentDto billingPaymentDto = (BillingPaymentDto) value;
                DateFormatter dateFormatter = (DateFormatter) this.receiver;
                Objects.requireNonNull(dateFormatter);
                Intrinsics.checkNotNullParameter(billingPaymentDto, "input");
                // The six payment fields are copied in order into BillingPaymentResult; the date
                // formatter receiver plays no part beyond the null check.
                return new BillingPaymentResult(billingPaymentDto.getInvoiceId(), billingPaymentDto.getInvoiceUrl(), billingPaymentDto.getInvoiceHtml(), billingPaymentDto.getResult(), billingPaymentDto.getMsg(), billingPaymentDto.getBillId());
            case 8:
                InvoiceCreateResponseDto invoiceCreateResponseDto = (InvoiceCreateResponseDto) value;
                BankAccountMapper bankAccountMapper = (BankAccountMapper) this.receiver;
                Objects.requireNonNull(bankAccountMapper);
                Intrinsics.checkNotNullParameter(invoiceCreateResponseDto, "input");
                // Only the invoice id and URL are kept from the create response.
                return new InvoiceCreateResponse(invoiceCreateResponseDto.getInvoiceId(), invoiceCreateResponseDto.getInvoiceUrl());
            case 9:
                // Builds an Invoice from a created-invoice DTO, combining a parsed date, receiver,
                // consumer and one service per item.
                CreatedInvoiceDto createdInvoiceDto = (CreatedInvoiceDto) value;
                InvoiceMapper invoiceMapper = (InvoiceMapper) this.receiver;
                Objects.requireNonNull(invoiceMapper);
                Intrinsics.checkNotNullParameter(createdInvoiceDto, "input");
                Integer description = createdInvoiceDto.description();
                String date = createdInvoiceDto.getDate();
                // A non-null date string is parsed and cut down to its calendar date; a null date
                // leaves the invoice date null.
                LocalDate localDate = date != null ? ((Converters) invoiceMapper.converter).parseDateTime(date).toLocalDate() : null;
                DateFormatter receiverFormatter = (DateFormatter) invoiceMapper.formatter;
                // The receiver part comes from the DTO's accountantName accessor and only its
                // account id is used.
                InvoiceReceiverInfoBodyDto accountantName = createdInvoiceDto.accountantName();
                Objects.requireNonNull(receiverFormatter);
                Intrinsics.checkNotNullParameter(accountantName, "input");
                InvoiceReceiver invoiceReceiver = new InvoiceReceiver(accountantName.getAccountId());
                ConsumerMapper consumerMapper = (ConsumerMapper) invoiceMapper.consumerMapper;
                // The consumer part comes from the DTO's date accessor and supplies name, INN and
                // address.
                InvoiceConsumerInfoBodyDto consumerBody = createdInvoiceDto.date();
                Objects.requireNonNull(consumerMapper);
                Intrinsics.checkNotNullParameter(consumerBody, "input");
                InvoiceConsumer invoiceConsumer = new InvoiceConsumer(consumerBody.getConsumerName(), consumerBody.getConsumerInn(), consumerBody.getConsumerAddress());
                // The items list is iterated directly, so a null list throws NullPointerException
                // before any service is built.
                Iterable<InvoiceItemInfoDto> itemsInfo = createdInvoiceDto.getItemsInfo();
                Converters itemConverter = (Converters) invoiceMapper.itemConverter;
                ArrayList services = new ArrayList(h_2.D0(itemsInfo, 10));
                for (InvoiceItemInfoDto invoiceItemInfoDto : itemsInfo) {
                    Objects.requireNonNull(itemConverter);
                    Intrinsics.checkNotNullParameter(invoiceItemInfoDto, "input");
                    Nds nds = invoiceItemInfoDto.getNds();
                    // An item without an nds value defaults to Nds.TWENTY.
                    if (nds == null) {
                        nds = Nds.TWENTY;
                    }
                    // Each service gets an id from the hash code of a fresh random UUID, so
                    // mapping the same invoice twice gives its services different ids, and two
                    // services can in rare cases share one.
                    services.add(new InvoiceService(invoiceItemInfoDto.getTitle(), invoiceItemInfoDto.getAmount(), invoiceItemInfoDto.getUnit(), invoiceItemInfoDto.getPrice(), nds, UUID.randomUUID().hashCode()));
                }
                // The top-level invoice fields come from the DTO's invoiceId, consumerInfo,
                // getAccountantName and invoiceType accessors; the last two are separate from the
                // accountantName accessor used for the receiver.
                return new Invoice(createdInvoiceDto.getInvoiceId(), description, localDate, invoiceReceiver, invoiceConsumer, services, createdInvoiceDto.consumerInfo(), createdInvoiceDto.getAccountantName(), createdInvoiceDto.getInvoiceType());
            case 10:
                CompanyRequest companyRequest = (CompanyRequest) value;
                CompanyMapper companyMapper = (CompanyMapper) this.receiver;
                Objects.requireNonNull(companyMapper);
                Intrinsics.checkNotNullParameter(companyRequest, "input");
                // Company info is converted by the mapper's requestMapper into a company model;
                // id, phone, amo id, company id, disconnect reason and step are copied unchanged.
                return new AddCompanyResponse(companyRequest.getId(), companyRequest.getPhoneNumber(), companyRequest.getAmoId(), companyRequest.getCompanyId(), companyRequest.getDisconnectReason(), companyMapper.requestMapper.toCompany(companyRequest.getCompanyInfo()), companyRequest.getStep());
            case 11:
                // Payment detail conversion is done entirely by PaymentMapper.map.
                return ((PaymentMapper) this.receiver).map((PaymentDetailDto) value);
            case 12:
                PaymentStatusResponseDto paymentStatusResponseDto = (PaymentStatusResponseDto) value;
                Converters converters = (Converters) this.receiver;
                Objects.requireNonNull(converters);
                Intrinsics.checkNotNullParameter(paymentStatusResponseDto, "input");
                // Only the payment status and error message are kept in the status response.
                return new PaymentStatusResponse(paymentStatusResponseDto.getPaymentStatus(), paymentStatusResponseDto.getErrorMessage());
            case 13:
                PromoCodeRepositoryImpl promoCodeRepositoryImpl = (PromoCodeRepositoryImpl) this.receiver;
                // Used on an error path: the throwable is converted by the repository's exception
                // mapper and the mapped value is returned inside Result.success, so the caller
                // receives a result object instead of an error signal.
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(promoCodeRepositoryImpl, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                return Result.success(promoCodeRepositoryImpl.exceptionMapper.map(error));
            case 14:
                // Builds task sections from a main task list and an optional urgent list, both
                // converted with the same task mapper.
                TaskListResponse taskListResponse = (TaskListResponse) value;
                TaskListMapper taskListMapper = (TaskListMapper) this.receiver;
                Objects.requireNonNull(taskListMapper);
                Intrinsics.checkNotNullParameter(taskListResponse, "input");
                // The main task list is iterated without a null check, so a missing list throws
                // NullPointerException, whereas a missing urgent list below is allowed.
                Iterable<TaskDto> taskList = taskListResponse.getTaskList();
                TaskMapper taskMapper = taskListMapper.taskMapper;
                ArrayList tasks = new ArrayList(h_2.D0(taskList, 10));
                for (TaskDto taskDto : taskList) {
                    tasks.add(taskMapper.toTask(taskDto));
                }
                Iterable<TaskDto> urgentTaskList = taskListResponse.getUrgentTaskList();
                // When the urgent list is null, p_2.i is used as the urgent tasks; otherwise a new
                // list is filled from the DTOs.
                List urgentTasks = p_2.i;
                if (urgentTaskList != null) {
                    TaskMapper urgentTaskMapper = taskListMapper.taskMapper;
                    urgentTasks = new ArrayList(h_2.D0(urgentTaskList, 10));
                    for (TaskDto urgentTaskDto : urgentTaskList) {
                        ((ArrayList) urgentTasks).add(urgentTaskMapper.toTask(urgentTaskDto));
                    }
                }
                return new TaskSections(tasks, urgentTasks);
            case 15:
                // Converts tax DTOs into yearly groups of payments plus an overall amount, with
                // each nested list optional.
                TaxesDto taxesDto = (TaxesDto) value;
                ResponseCache taxesCache = (ResponseCache) this.receiver;
                Objects.requireNonNull(taxesCache);
                Intrinsics.checkNotNullParameter(taxesDto, "input");
                Iterable<TaxesYearInfoDto> taxesList = taxesDto.getTaxesList();
                // A null yearly list leaves taxesOfYears as p_2.i; otherwise one TaxesOfYear is
                // added per year entry in input order.
                List taxesOfYears = p_2.i;
                if (taxesList != null) {
                    l2_2 yearConverter = (l2_2) taxesCache.first;
                    taxesOfYears = new ArrayList(h_2.D0(taxesList, 10));
                    for (TaxesYearInfoDto taxesYearInfoDto : taxesList) {
                        Objects.requireNonNull(yearConverter);
                        Intrinsics.checkNotNullParameter(taxesYearInfoDto, "input");
                        int year = taxesYearInfoDto.getYear();
                        MoneyDto totalAmount = taxesYearInfoDto.getTotalAmount();
                        Money money;
                        // A year without a total amount gets Money.zero, so every year always
                        // carries an amount even when none was sent.
                        if (totalAmount != null) {
                            money = ((DateFormatter) yearConverter.j).toMoney(totalAmount);
                        } else {
                            Money.Companion companion = Money.Companion;
                            money = Money.zero;
                        }
                        // A null payments list for a year leaves taxPayments as p_2.i; present
                        // lists map each payment's amount, description and parsed date.
                        Iterable<TaxPaymentInfoDto> taxPaymentsList = taxesYearInfoDto.getTaxPaymentsList();
                        List taxPayments = p_2.i;
                        if (taxPaymentsList != null) {
                            // The payment converter is nested inside the year converter, and it
                            // holds both a money formatter and a date parser, used through its k
                            // and j fields.
                            l2_2 paymentConverter = (l2_2) yearConverter.k;
                            taxPayments = new ArrayList(h_2.D0(taxPaymentsList, 10));
                            for (TaxPaymentInfoDto taxPaymentInfoDto : taxPaymentsList) {
                                Objects.requireNonNull(paymentConverter);
                                Intrinsics.checkNotNullParameter(taxPaymentInfoDto, "input");
                                ((ArrayList) taxPayments).add(new TaxPaymentBody(((DateFormatter) paymentConverter.k).toMoney(taxPaymentInfoDto.getAmount()), taxPaymentInfoDto.getDescription(), ((Converters) paymentConverter.j).parseDateTime(taxPaymentInfoDto.getDate())));
                            }
                        }
                        ((ArrayList) taxesOfYears).add(new TaxesOfYear(year, money, taxPayments));
                    }
                }
                // The overall amount is converted with the cache's second field, and a missing
                // amount leaves the Taxes total null rather than zero, unlike the yearly totals.
                MoneyDto amount = taxesDto.getAmount();
                return new Taxes(taxesOfYears, amount != null ? ((DateFormatter) taxesCache.second).toMoney(amount) : null);
            case 16:
                TaxDto taxDto = (TaxDto) value;
                StateHolder stateHolder = (StateHolder) this.receiver;
                Objects.requireNonNull(stateHolder);
                Intrinsics.checkNotNullParameter(taxDto, "input");
                // Both the tax date and the document date are parsed without null checks, so the
                // DTO must carry both; the other twenty fields are copied unchanged.
                return new Tax(taxDto.getTitle(), stateHolder.helper.parseDateTime(taxDto.getDate()), taxDto.getStatus(), taxDto.getAmount(), taxDto.getPayerBankName(), taxDto.getPayerBankCorrNumber(), taxDto.getPayerBankBic(), taxDto.getPayerKpp(), taxDto.getReceiverBankName(), taxDto.getReceiverBankBic(), taxDto.getReceiverAccountNumber(), taxDto.getReceiverName(), taxDto.getInn(), taxDto.getKbk(), taxDto.getOktmo(), taxDto.getBasis(), taxDto.getPeriod(), stateHolder.helper.parseDateTime(taxDto.getDocDate()), taxDto.getCode(), taxDto.getReceiverBankCorrNumber(), taxDto.getPaymentPurpose(), taxDto.getErrorMessage());
            case 19:
                // The request result state is mapped to a colour state by ResultColorMapper alone.
                return ((ResultColorMapper) this.receiver).toColorState((RequestResultState) value);
            case 25:
                // Here the card model is the receiver and the emitted Boolean is the argument,
                // both handed to BankViewModel.updateSessionState.
                return BankViewModel.updateSessionState((BankCardUiModel) this.receiver, (Boolean) value);
            default:
                // Builds bank card UI models from connected banks: one card per account for a
                // connected bank that has accounts, and one disconnected card for any other bank.
                Iterable iterable = (List) value;
                CardsMapper cardsMapper = (CardsMapper) this.receiver;
                Objects.requireNonNull(cardsMapper);
                Intrinsics.checkNotNullParameter(iterable, "input");
                ArrayList cards = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ConnectedBank connectedBank = (ConnectedBank) it.next();
                    // A bank counts as having account cards only when its status is CONNECTED and
                    // its account list is non-empty; a CONNECTED bank with zero accounts goes to
                    // the disconnected branch.
                    if (connectedBank.bankStatus == BankStatus.CONNECTED && (!connectedBank.accounts.isEmpty())) {
                        for (Account account : connectedBank.accounts) {
                            cards.add(cardsMapper.accountMapper.toCard(account, connectedBank));
                        }
                    } else {
                        // bankLogoStrategy is only checked for null; the UI enum lookup below does
                        // not call it.
                        Objects.requireNonNull(cardsMapper.bankLogoStrategy);
                        BankCardUiEnum[] values = BankCardUiEnum.values();
                        int length = values.length;
                        int index = 0;
                        BankCardUiEnum bankCardUiEnum;
                        // Linear search for the UI enum constant whose name equals the bank type's
                        // name; for example a bank type named OTHER matches the OTHER constant,
                        // and a name with no matching constant ends the loop with null.
                        while (true) {
                            if (index >= length) {
                                bankCardUiEnum = null;
                                break;
                            }
                            bankCardUiEnum = values[index];
                            if (Intrinsics.areEqual(bankCardUiEnum.name(), connectedBank.bankType.name())) {
                                break;
                            }
                            index++;
                        }
                        // A bank type without a same-named UI constant falls back to OTHER, so
                        // every disconnected card gets logos and a background colour.
                        if (bankCardUiEnum == null) {
                            bankCardUiEnum = BankCardUiEnum.OTHER;
                        }
                        String cardBankId = connectedBank.bankId;
                        String name = bankCardUiEnum.name();
                        int bigLogo = bankCardUiEnum.getBigLogo();
                        int roundLogo = bankCardUiEnum.getRoundLogo();
                        int bgColor = bankCardUiEnum.getBgColor();
                        boolean isDarkTint = bankCardUiEnum.isDarkTint();
                        int statusIcon;
                        // Only the CONNECTED icon and the WAITING icon are distinct; every other
                        // status, including errors and expired sessions, shows the error icon.
                        // CONNECTED is reached here only for a connected bank with no accounts.
                        switch (connectedBank.bankStatus) {
                            case CONNECTED:
                                statusIcon = com.teldevex.vtb.R.drawable.image_success_40;
                                break;
                            case WAITING:
                                statusIcon = com.teldevex.vtb.R.drawable.image_waiting_40;
                                break;
                            default:
                                statusIcon = com.teldevex.vtb.R.drawable.image_error_40;
                                break;
                        }
                        // canMakePayments is compared with TRUE, so a null or false flag both give
                        // false; the card keeps the bank's message, status, type and update-button
                        // flag, and the last argument is null.
                        cards.add(new BankCardDisconnectedUiModel(cardBankId, name, isDarkTint, bgColor, bigLogo, roundLogo, connectedBank.message, statusIcon, connectedBank.otherBankName, connectedBank.bankStatus, connectedBank.bankType, Intrinsics.areEqual(connectedBank.canMakePayments, Boolean.TRUE), connectedBank.showUpdateButton, null));
                    }
                }
                // VTB cards are moved to the front of the list
                ArrayList vtbCandidates = new ArrayList();
                // Collects the cards whose bank type matches the one compared below, keeping their
                // relative order.
                for (Object card : cards) {
                    if (((BankCardUiModel) card).getBankType() == BankType.VTB) {
                        vtbCandidates.add(card);
                    }
                }
                // The matched cards are removed from cards, so the remaining list holds only cards
                // of other bank types.
                List vtbCards = n.b1(vtbCandidates);
                cards.removeAll(vtbCards);
                // The matched cards and the remaining ones are passed to n.Q0 in that order and
                // its result is the return value.
                return n.Q0(vtbCards, cards);
        }
    }
}
