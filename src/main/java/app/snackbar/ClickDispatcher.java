/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds two
 * objects and an int chosen at construction, and onClick switches on that int to cast the pair to
 * the types that case expects and hand the click to them. Most cases take a field, or the whole
 * bound item, and pass it to a callback owned by a view holder or fragment. Others call a static
 * method on the owning class, show a dialog, start the camera or select a chat department. The
 * three fields are final, so an instance always routes the same way.
 */
package app.snackbar;

import app.payment.datefield.PaymentFieldEditFragment;
import app.payment.datefield.PaymentFieldFragment;
import app.payment.datefield.PaymentTextFieldFragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import app.tasks.adapter.TaskCompanyConnectionViewHolder;
import app.tasks.adapter.TaskDemoViewHolder;
import app.tasks.adapter.TaskDetailFragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.teldevex.vtb.domain.enumerations.billing.option.OfferTypeEnum;
import com.teldevex.vtb.domain.enumerations.suggestion.SuggestionType;
import com.teldevex.vtb.presentation.banks.main.model.actions.BankMenuActionItem;
import com.teldevex.vtb.presentation.billing.menuPaymentMethod.model.PaymentMethodMenuItem;
import com.teldevex.vtb.presentation.old_billing.oldMenuPaymentMethod.model.OldPaymentMethodMenuItem;
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData;
import com.teldevex.vtb.presentation.tasks.model.TaskAction;

import presentation.billing.payoptions.PaymentMethodViewHolder;

import reflect.KProperty;

import app.oldmodule.ServiceItem;

import payment.BankUiModel;

import bank.ui.pager.BankCardActiveViewHolder;
import bank.ui.pager.BankStatusViewHolder;

import app.menu.BankMenuViewHolder;

import im.threads.business.models.ConsultTyping;
import im.threads.business.models.QuickReply;
import im.threads.business.models.SystemMessage;
import im.threads.business.ogParser.OGDataContent;
import im.threads.databinding.EccActivityFilesAndMediaBinding;
import im.threads.ui.activities.filesActivity.FilesActivity;
import im.threads.ui.adapters.ChatAdapter;
import im.threads.ui.adapters.GalleryAdapter;
import im.threads.ui.adapters.PhotoBucketsGalleryAdapter;
import im.threads.ui.holders.BaseHolder;
import im.threads.ui.holders.ConsultVoiceMessageViewHolder;
import im.threads.ui.holders.GalleryBucketImageHolder;
import im.threads.ui.holders.GalleryItemHolder;
import im.threads.ui.holders.QuickRepliesViewHolder;
import im.threads.ui.holders.SystemMessageViewHolder;
import im.threads.ui.holders.UserPhraseViewHolder;

import java.io.File;
import java.util.Objects;

import invoice.model.InvoiceService;

import app.settings.SettingsUiModel;
import app.settings.SettingsViewHolder;

import app.company.Company;

import kotlin.NoWhenBranchMatchedException;

import app.ui.BaseErrorBottomSheet;

import banksuggestions.SuggestionViewHolder;

import ru.livetex.sdk.entity.Department;
import ru.livetex.sdkui.chat.ChatActivity;

import billcheck.CheckServiceViewHolder;

import drararo.OldPaymentMethodViewHolder;

import app.bankcard.BankCardAccountUiModel;
import app.bankcard.BankCardDisconnectedUiModel;

import billing.OfferItemViewHolder;

import app.ui.callbacks.DialogUtils;

import functions.Function1;

import internal.Intrinsics;

import app.banks.addbanksms.AddBankSmsFragment;

import app.tasks.model.TaskUiModel;

// Shared click listener; the type selects which handler receives the click.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 27 have their own cases, and any other value
     * falls to the chat department branch.
     */
    public final int type;
    /**
     * First of the two objects handed to the branch chosen by type; its runtime class must match
     * what that branch casts it to.
     */
    public final Object first;
    /**
     * Second object, often the bound data item whose field is passed on; it follows the same
     * casting rule as first.
     */
    public final Object second;

    /**
     * Stores the pair without checks, so a mismatched type and pair only surfaces as
     * ClassCastException on the first click. For example, type 7 with a Toolbar as first fails at
     * the cast to SettingsViewHolder.
     */
    public ClickDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts first and second, reads what it needs and returns. Only cases 0 and 16
        // to 26 pass the clicked view on; the rest ignore it.
        switch (this.type) {
            case 0:
                BaseTransientBottomBar snackbar = (Snackbar) this.first;
                View.OnClickListener onClickListener = (View.OnClickListener) this.second;
                // Throws NullPointerException before the wrapped listener runs when no snackbar
                // was given.
                Objects.requireNonNull(snackbar);
                // The wrapped listener runs first, and b is called on the snackbar with 1 only
                // after it returns, so the listener's work happens before that call.
                onClickListener.onClick(view);
                snackbar.b(1);
                return;
            case 1:
                Toolbar toolbar = (Toolbar) this.first;
                AddBankSmsFragment addBankSmsFragment = (AddBankSmsFragment) this.second;
                AddBankSmsFragment.Companion companion = AddBankSmsFragment.Companion;
                Intrinsics.f(toolbar, "$this_apply");
                Intrinsics.f(addBankSmsFragment, "this$0");
                // Acts on the toolbar through DialogUtils.c first, then asks the fragment to go
                // back, in that order.
                DialogUtils.c(toolbar);
                addBankSmsFragment.onBackPressed();
                return;
            case 2:
                Function1 bankClickHandler = (Function1) this.first;
                BankCardAccountUiModel bankCardAccountUiModel = (BankCardAccountUiModel) this.second;
                KProperty<Object>[] kPropertyArr = BankCardActiveViewHolder.BINDING_DELEGATES;
                Intrinsics.f(bankClickHandler, "$onBankClick");
                Intrinsics.f(bankCardAccountUiModel, "$data");
                // Only the bank id reaches the handler, not the whole model; case 3 does the same
                // for the disconnected card model.
                bankClickHandler.invoke(bankCardAccountUiModel.bankId);
                return;
            case 3:
                Function1 bankClickHandler2 = (Function1) this.first;
                BankCardDisconnectedUiModel bankCardDisconnectedUiModel = (BankCardDisconnectedUiModel) this.second;
                KProperty<Object>[] kPropertyArr2 = BankStatusViewHolder.BINDING_DELEGATES;
                Intrinsics.f(bankClickHandler2, "$onBankClick");
                Intrinsics.f(bankCardDisconnectedUiModel, "$data");
                bankClickHandler2.invoke(bankCardDisconnectedUiModel.bankId);
                return;
            case 4:
                BankMenuViewHolder bankMenuViewHolder = (BankMenuViewHolder) this.first;
                BankMenuActionItem bankMenuActionItem = (BankMenuActionItem) this.second;
                KProperty<Object>[] kPropertyArr3 = BankMenuViewHolder.bindingProperties;
                Intrinsics.f(bankMenuViewHolder, "this$0");
                Intrinsics.f(bankMenuActionItem, "$data");
                // Cases 4, 5, 8, 11 and 12 pass the whole bound item to the holder's callback
                // rather than one of its fields.
                bankMenuViewHolder.onItemClick.invoke(bankMenuActionItem);
                return;
            case 5:
                PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) this.first;
                PaymentMethodMenuItem paymentMethodMenuItem = (PaymentMethodMenuItem) this.second;
                KProperty<Object>[] kPropertyArr4 = PaymentMethodViewHolder.delegates;
                Intrinsics.f(paymentMethodViewHolder, "this$0");
                Intrinsics.f(paymentMethodMenuItem, "$data");
                paymentMethodViewHolder.onClick.invoke(paymentMethodMenuItem);
                return;
            case 6:
                CheckServiceViewHolder checkServiceViewHolder = (CheckServiceViewHolder) this.first;
                InvoiceService invoiceService = (InvoiceService) this.second;
                KProperty<Object>[] kPropertyArr5 = CheckServiceViewHolder.bindingProperties;
                Intrinsics.f(checkServiceViewHolder, "this$0");
                Intrinsics.f(invoiceService, "$data");
                // The callback gets only the invoice service's id, not the service object.
                checkServiceViewHolder.onClick.invoke(invoiceService.serviceId);
                return;
            case 7:
                SettingsViewHolder settingsViewHolder = (SettingsViewHolder) this.first;
                SettingsUiModel settingsUiModel = (SettingsUiModel) this.second;
                KProperty<Object>[] kPropertyArr6 = SettingsViewHolder.delegatedProperties;
                Intrinsics.f(settingsViewHolder, "this$0");
                Intrinsics.f(settingsUiModel, "$data");
                // Hands the callback the setting's option field rather than the model itself.
                settingsViewHolder.onClick.invoke(settingsUiModel.option);
                return;
            case 8:
                OldPaymentMethodViewHolder oldPaymentMethodViewHolder = (OldPaymentMethodViewHolder) this.first;
                OldPaymentMethodMenuItem oldPaymentMethodMenuItem = (OldPaymentMethodMenuItem) this.second;
                KProperty<Object>[] kPropertyArr7 = OldPaymentMethodViewHolder.bindingProperties;
                Intrinsics.f(oldPaymentMethodViewHolder, "this$0");
                Intrinsics.f(oldPaymentMethodMenuItem, "$data");
                oldPaymentMethodViewHolder.onClick.invoke(oldPaymentMethodMenuItem);
                return;
            case 9:
                OfferItemViewHolder offerItemViewHolder = (OfferItemViewHolder) this.first;
                ServiceItem.ImageServiceItem imageServiceItem = (ServiceItem.ImageServiceItem) this.second;
                KProperty<Object>[] kPropertyArr8 = OfferItemViewHolder.delegatedProperties;
                Intrinsics.f(offerItemViewHolder, "this$0");
                Intrinsics.f(imageServiceItem, "$data");
                // Calls c on the holder's onClick with three arguments: the fixed OFFER type, the
                // item's id and false.
                offerItemViewHolder.onClick.c(OfferTypeEnum.OFFER, imageServiceItem.id, Boolean.FALSE);
                return;
            case 10:
                PaymentTextFieldFragment paymentTextFieldFragment = (PaymentTextFieldFragment) this.first;
                PaymentTextFieldData paymentTextFieldData = (PaymentTextFieldData) this.second;
                int i = PaymentTextFieldFragment.DEFAULT_VALUE;
                Intrinsics.f(paymentTextFieldFragment, "this$0");
                Intrinsics.f(paymentTextFieldData, "$fieldData");
                // The field's suggestion type picks which lazily held dialog to show: BANK takes
                // the chipFactoryLazy value, COMPANY the dataFactoryLazy value.
                SuggestionType suggestionType = paymentTextFieldData.getSuggestionType();
                Intrinsics.c(suggestionType);
                BaseErrorBottomSheet dialog;
                if (suggestionType == SuggestionType.BANK) {
                    dialog = (PaymentFieldFragment) paymentTextFieldFragment.chipFactoryLazy.getValue();
                } else if (suggestionType == SuggestionType.COMPANY) {
                    dialog = (PaymentFieldEditFragment) paymentTextFieldFragment.dataFactoryLazy.getValue();
                } else {
                    // Any other value of the enum ends the click with an exception, so no dialog
                    // opens.
                    throw new NoWhenBranchMatchedException();
                }
                FragmentManager childFragmentManager = paymentTextFieldFragment.getChildFragmentManager();
                Intrinsics.e(childFragmentManager, "childFragmentManager");
                // Hands the chosen dialog and the fragment's child FragmentManager to
                // DialogUtils.l, tying the dialog to this fragment rather than to the activity.
                DialogUtils.l(paymentTextFieldFragment, dialog, childFragmentManager);
                return;
            case 11:
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) this.first;
                BankUiModel bankUiModel = (BankUiModel) this.second;
                KProperty<Object>[] kPropertyArr9 = SuggestionViewHolder.bindingProperties;
                Intrinsics.f(suggestionViewHolder, "this$0");
                Intrinsics.f(bankUiModel, "$data");
                suggestionViewHolder.onClick.invoke(bankUiModel);
                return;
            case 12:
                companysuggestions.SuggestionViewHolder suggestionViewHolder2 = (companysuggestions.SuggestionViewHolder) this.first;
                Company company = (Company) this.second;
                KProperty<Object>[] kPropertyArr10 = companysuggestions.SuggestionViewHolder.delegatedProperties;
                Intrinsics.f(suggestionViewHolder2, "this$0");
                Intrinsics.f(company, "$data");
                suggestionViewHolder2.onClick.invoke(company);
                return;
            case 13:
                TaskCompanyConnectionViewHolder taskCompanyConnectionViewHolder = (TaskCompanyConnectionViewHolder) this.first;
                TaskUiModel taskUiModel = (TaskUiModel) this.second;
                KProperty<Object>[] kPropertyArr11 = TaskCompanyConnectionViewHolder.propertyDelegates;
                Intrinsics.f(taskCompanyConnectionViewHolder, "this$0");
                Intrinsics.f(taskUiModel, "$data");
                // Cases 13 to 15 report the same pair, task id and TaskAction.CLICK, from a
                // company connection row, a demo row and the detail fragment.
                taskCompanyConnectionViewHolder.onItemClick.invoke(taskUiModel.id, TaskAction.CLICK);
                return;
            case 14:
                TaskDemoViewHolder taskDemoViewHolder = (TaskDemoViewHolder) this.first;
                TaskUiModel taskUiModel2 = (TaskUiModel) this.second;
                int i2 = TaskDemoViewHolder.DEFAULT_VALUE;
                Intrinsics.f(taskDemoViewHolder, "this$0");
                Intrinsics.f(taskUiModel2, "$data");
                taskDemoViewHolder.onItemClick.invoke(taskUiModel2.id, TaskAction.CLICK);
                return;
            case 15:
                TaskDetailFragment taskDetailFragment = (TaskDetailFragment) this.first;
                TaskUiModel taskUiModel3 = (TaskUiModel) this.second;
                KProperty<Object>[] kPropertyArr12 = TaskDetailFragment.delegates;
                Intrinsics.f(taskDetailFragment, "this$0");
                Intrinsics.f(taskUiModel3, "$data");
                taskDetailFragment.onItemClick.invoke(taskUiModel3.id, TaskAction.CLICK);
                return;
            case 16:
                // Cases 16 to 26 forward both objects and the clicked view to a static method of
                // the owning class, where the handling lives.
                FilesActivity.i((EccActivityFilesAndMediaBinding) this.first, (FilesActivity) this.second, view);
                return;
            case 17:
                ChatAdapter.w((ChatAdapter) this.first, (ConsultTyping) this.second, view);
                return;
            case 18:
                ChatAdapter.h((ChatAdapter) this.first, (ConsultVoiceMessageViewHolder) this.second, view);
                return;
            case 19:
                ChatAdapter.e((ChatAdapter) this.first, (UserPhraseViewHolder) this.second, view);
                return;
            case 20:
                ChatAdapter.f((ChatAdapter) this.first, (SystemMessageViewHolder) this.second, view);
                return;
            case 21:
                GalleryAdapter.c((GalleryAdapter) this.first, (GalleryItemHolder) this.second, view);
                return;
            case 22:
                PhotoBucketsGalleryAdapter.c((PhotoBucketsGalleryAdapter) this.first, (GalleryBucketImageHolder) this.second, view);
                return;
            case 23:
                // Here first is a String, and in case 24 it is a ViewGroup, so first is not always
                // the object that handles the click.
                BaseHolder.g((String) this.first, (BaseHolder) this.second, view);
                return;
            case 24:
                BaseHolder.h((ViewGroup) this.first, (OGDataContent) this.second, view);
                return;
            case 25:
                QuickRepliesViewHolder.i((ChatAdapter.Callback) this.first, (QuickReply) this.second, view);
                return;
            case 26:
                SystemMessageViewHolder.c((SystemMessageViewHolder) this.first, (SystemMessage) this.second, view);
                return;
            case 27:
                ru.livetex.sdkui.chat.b_2 chatComponent = (ru.livetex.sdkui.chat.b_2) this.first;
                Activity activity = (Activity) this.second;
                int i3 = ru.livetex.sdkui.chat.b_2.n;
                Objects.requireNonNull(chatComponent);
                // Builds a camera capture intent. Flags 1 and 2 are the read and write URI grant
                // flags, which let the camera app open the content URI passed below.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.addFlags(1);
                intent.addFlags(2);
                // The photo file goes in the app's cache directory, named by the current time in
                // milliseconds, e.g. 12345.jpg.
                File file = new File(chatComponent.getContext().getCacheDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
                // FileProvider maps the file to a content URI under the authority "package name
                // plus .livetex.provider", e.g. com.example.app.livetex.provider. The URI is kept
                // in the component's l field, so it outlives this click.
                chatComponent.l = FileProvider.getUriForFile(chatComponent.getContext(), chatComponent.getContext().getPackageName() + ".livetex.provider", file);
                // The "output" extra tells the camera app to write the full image to that URI
                // instead of returning a thumbnail.
                intent.putExtra("output", chatComponent.l);
                // Request code 1000 comes back with the result in the activity's onActivityResult.
                activity.startActivityForResult(intent, 1000);
                return;
            default:
                // Reached by any type not matched above, so an unexpected type lands here and
                // fails at the ChatActivity cast unless the pair fits.
                ChatActivity chatActivity = (ChatActivity) this.first;
                Department department = (Department) this.second;
                chatActivity.j.selectDepartment(department);
                return;
        }
    }
}
