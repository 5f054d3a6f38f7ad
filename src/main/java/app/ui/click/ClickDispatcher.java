/*
 * A single View.OnClickListener serves many screens: the int kind chosen at construction selects
 * one branch of onClick, and that branch casts target to the type it expects and acts on it.
 * Branches run a callback held by the target, dismiss the target or call its onBackPressed, or
 * navigate through a Router and ScreenProvider read from the target's lazy holders and then
 * dismiss it. Kind and target must match, or the cast throws ClassCastException. Any kind without
 * its own case, including 1 and anything above 28, runs the default branch.
 */
package app.ui.click;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.devlomi.record_view.RecordView;
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView;
import com.teldevex.vtb.domain.enumerations.bank.BankType;

import app.bankadd.BankAddStartFragment;
import bankselection.BankSelectionFragment;
import app.requisites.alert.BankCredentialsFragment;
import app.requisites.alert.CredentialsAlertFragment;
import app.ui.callbacks.DialogUtils;
import infosheet.InfoBottomSheet;
import infosheet.NoticeBottomSheet;
import inputfield.ClearTextFieldController;
import inputfield.PasswordFieldController;
import inputfield.ViewController;
import kotlin.jvm.functions.Function1;
import navigation.ScreenProvider;
import navigation.Screens;
import navsheet.NavigationSheet;
import app.offer.OfferWebViewFragment;
import bank.ui.pager.BankAddCardViewHolder;
import app.auth.phone.InputPhoneNumberFragment;
import app.pincode.PinCodeConfirmFragment;
import app.pincode.PinCodeCreateFragment;
import nordaro.EditFieldViewHolder;
import requisites2.RequisitesEditFragment;
import requisites2.RequisitesFieldFragment;
import requisites.RequisitesFormFragment;
import requisites2.RequisitesPickerFragment;
import minovex.RequisitesMenuViewHolder;
import requisites.ui.RequisitesSendFragment;
import ui.navigation.Router;
import payment.bank.statement.StatementEnterBankFragment;
import payment.bank.statement.StatementResultFragment;
import ui.tutorial.TutorialAdapter;
import app.bankauth.web.SberWebAuthAlertFragment;
import app.bankauth.web.TinkoffWebAuthAlertFragment;

/**
 * Shared click listener; {@code kind} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

  /**
   * Both fields are final, so a listener's branch and the object it acts on are fixed once it is
   * built.
   */
  public final int kind;
  public final Object target;

  /**
   * The argument order is target first, then kind, the reverse of the field order.
   */
  public ClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
        case 0: {
          RecordView recordView = (RecordView) target;
          recordView.H.a(recordView.s);
          if (recordView.c()) {
             recordView.e();
          }
          // A is set to true before the listener is told of the cancel, so a RecordFinishRunnable
          // that runs later skips onFinish and the call to d and does not report the cancelled
          // recording as finished.
          recordView.A = true;
          recordView.H.h = false;
          Callback recordTimeCallback = recordView.y;
          // y may be null; the reset steps around this check run either way.
          if (recordTimeCallback != null) {
             recordTimeCallback.onCancel();
          }
          recordView.f(recordView.N);
          return;
        }
        case 2: {
          ClearTextFieldController controller = (ClearTextFieldController) target;
          EditText editText = controller.editText;
          // With no EditText, nothing runs, not even refreshState.
          if (editText != null) {
             Editable text = editText.getText();
             if (text != null) {
                // The Editable is cleared in place; refreshState runs after it so the controller
                // sees the empty text.
                text.clear();
             }
             controller.refreshState();
          }
          return;
        }
        case 3:
          ((ViewController) target).onIconClick();
          return;
        case 4: {
          PasswordFieldController controller = (PasswordFieldController) target;
          EditText editText = controller.editText;
          if (editText != null) {
             // The selection end is read before the swap. A value of -1 (no selection) is skipped
             // by the check below.
             int selectionEnd = editText.getSelectionEnd();
             EditText current = controller.editText;
             // The toggle only unmasks when the current method is a PasswordTransformationMethod.
             // Any other method, or none, becomes masked, so a field with a custom transformation
             // ends up masked on the first click.
             if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                controller.editText.setTransformationMethod(null);
             } else {
                controller.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
             }
             // keep the cursor where it was after swapping the transformation
             if (selectionEnd >= 0) {
                controller.editText.setSelection(selectionEnd);
             }
             controller.refreshState();
          }
          return;
        }
        case 5: {
          // Router and ScreenProvider are read through getValue on the sheet's holders, and the
          // sheet is dismissed only after navigateTo returns.
          NavigationSheet sheet = (NavigationSheet) target;
          ((Router) sheet.router.getValue()).navigateTo(
              Screens.DefaultImpls.screenWithDefaults(((ScreenProvider) sheet.screenProvider.getValue()).getScreens(), 0, null, null, 6, null));
          sheet.dismiss();
          return;
        }
        case 6: {
          PinKeyboardView keyboardView = (PinKeyboardView) target;
          keyboardView.onKeyClick.invoke(view);
          return;
        }
        case 7:
          ((InfoBottomSheet) target).dismiss();
          return;
        case 8:
          ((NoticeBottomSheet) target).dismiss();
          return;
        case 9: {
          // The cast is unchecked: any Function1 stored as target is invoked with the clicked
          // view, and its return value is dropped.
          Function1<View, ?> action = (Function1<View, ?>) target;
          action.invoke(view);
          return;
        }
        case 10: {
          InputPhoneNumberFragment fragment = (InputPhoneNumberFragment) target;
          // The raw input gets the prefix "+7", so a raw text of 9001234567 is validated as
          // +79001234567.
          fragment.getViewModel().validateCode("+7" + fragment.getBinding().phoneInput.getRawText());
          return;
        }
        case 11:
          ((PinCodeCreateFragment) target).onBackPressed();
          return;
        case 12:
          ((PinCodeConfirmFragment) target).onBackPressed();
          return;
        case 13:
          ((OfferWebViewFragment) target).onBackPressed();
          return;
        case 14:
          ((TutorialAdapter) target).clickAction.invoke();
          return;
        case 15: {
          // This branch always opens the VTB bank screen, passing the fragment's params, and
          // dismisses the fragment afterwards.
          BankSelectionFragment fragment = (BankSelectionFragment) target;
          ((Router) fragment.router.getValue()).navigateTo(
              ((ScreenProvider) fragment.screenProvider.getValue()).getScreens().screenForBank(2, fragment.params, BankType.VTB));
          fragment.dismiss();
          return;
        }
        case 16:
          ((BankCredentialsFragment) target).onBackPressed();
          return;
        case 17:
          ((CredentialsAlertFragment) target).dismiss();
          return;
        case 18:
          ((BankAddStartFragment) target).onBackPressed();
          return;
        case 19: {
          SberWebAuthAlertFragment fragment = (SberWebAuthAlertFragment) target;
          ((Router) fragment.router.getValue()).navigateTo(
              ((ScreenProvider) fragment.screenProvider.getValue()).getScreens().bankAuthScreen(BankType.SBER));
          fragment.dismiss();
          return;
        }
        case 20: {
          // The same flow as the Sber branch, differing only in the BankType passed to
          // bankAuthScreen.
          TinkoffWebAuthAlertFragment fragment = (TinkoffWebAuthAlertFragment) target;
          ((Router) fragment.router.getValue()).navigateTo(
              ((ScreenProvider) fragment.screenProvider.getValue()).getScreens().bankAuthScreen(BankType.TINKOFF));
          fragment.dismiss();
          return;
        }
        case 21:
          ((BankAddCardViewHolder) target).onAddClick.invoke();
          return;
        case 22: {
          EditFieldViewHolder holder = (EditFieldViewHolder) target;
          // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
          // bound, and that value is passed to onItemClick unchanged.
          holder.onItemClick.invoke(holder.getBindingAdapterPosition());
          return;
        }
        case 23:
          ((RequisitesFieldFragment) target).onBackPressed();
          return;
        case 24:
          ((RequisitesEditFragment) target).onBackPressed();
          return;
        case 25: {
          RequisitesFormFragment fragment = (RequisitesFormFragment) target;
          // Reading the lazy picker holder through getValue yields the picker fragment, which is
          // then shown through the form's child FragmentManager.
          RequisitesPickerFragment value = (RequisitesPickerFragment) fragment.picker.getValue();
          FragmentManager childFragmentManager = fragment.getChildFragmentManager();
          DialogUtils.showDialog(fragment, value, childFragmentManager);
          return;
        }
        case 26:
          ((RequisitesSendFragment) target).onBackPressed();
          return;
        case 27: {
          RequisitesMenuViewHolder holder = (RequisitesMenuViewHolder) target;
          holder.onItemClick.invoke(holder.getBindingAdapterPosition());
          return;
        }
        case 28:
          ((StatementEnterBankFragment) target).onBackPressed();
          return;
        // Every kind not matched above lands here, so target must be a StatementResultFragment for
        // those values.
        default:
          ((StatementResultFragment) target).getScreenController().close();
          return;
      }
  }

}
