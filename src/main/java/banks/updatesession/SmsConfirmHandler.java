/*
 * Acts as one RxJava consumer for the SMS code screen, with kind picking the reaction. Kinds 0, 1
 * and 5 push view-model state (the resend-timer subtitle, code validity and submit button state)
 * into the bound views. Kinds 2 and 4 send user actions back to the view model, kind 3 finishes
 * the activity with a Boolean result, and any other kind reacts to edits of the code field.
 */
package banks.updatesession;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.domain.enumerations._common.RequestState;

import subtitle.SubtitleUiModel;

import app.ui.callbacks.DialogUtils;

/**
 * Reacts to the SMS confirmation screen's events, chosen by {@link #kind}.
 */
public final class SmsConfirmHandler implements io.reactivex.functions.Consumer {

	public final int kind;
	public final UpdateSessionSmsInputFragment owner;

	public SmsConfirmHandler(UpdateSessionSmsInputFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void accept(Object value) {
		switch (this.kind) {
			case 0:
				UpdateSessionSmsInputFragment owner = (UpdateSessionSmsInputFragment)this.owner;
				SubtitleUiModel timerState = (SubtitleUiModel)value;
				// The clickable flag drives both touch handling and color, so a subtitle that
				// cannot be clicked also looks passive.
				boolean enabled = timerState.clickable;
				int color;
				if (enabled) {
					color = owner.getResources().getColor(R.color.colorAct, null);
				} else {
					color = owner.getResources().getColor(R.color.colorControlPassive, null);
				}

				TextView tv = owner.getBinding().otpCodeStateSubtitle;
				tv.setText(timerState.text);
				tv.setClickable(enabled);
				tv.setTextColor(color);
				break;
			case 1:
				owner = (UpdateSessionSmsInputFragment)this.owner;
				Boolean isValid = (Boolean)value;
				// Only a false value sets the error, and a true one leaves the layout as it is;
				// the text-change branch is what clears the error. Removing the error icon leaves
				// just the message.
				if (!isValid) {
					TextInputLayout layout = owner.getBinding().updateSessionSmsInputLayout;
					layout.setError("Неверно введён код. Повторите попытку.");
					layout.setErrorIconDrawable(null);
				}

				break;

			case 2:
				owner = (UpdateSessionSmsInputFragment)this.owner;
				owner.getViewModel().requestNewCode();

				break;
			case 3:
				owner = this.owner;
				Boolean success = (Boolean)value;
				Intent resultIntent = (new Intent()).putExtra("my_result_key", success.booleanValue());
				Activity activity = owner.getActivity();
				// -1 is Activity.RESULT_OK, and each call is skipped while getActivity() returns
				// null.
				if (activity != null) {
					activity.setResult(-1, resultIntent);
				}
				activity = owner.getActivity();
				if (activity != null) {
					activity.finish();
				}

				break;
			case 4:
				owner = this.owner;
				TextInputEditText editText = owner.getBinding().updateSessionSmsInputField;

				// The keyboard is hidden first, and then the field's current text is converted to
				// a String and sent for confirmation.
				DialogUtils.hideKeyboard(editText);
				owner.getViewModel().confirmCode(String.valueOf(owner.getBinding().updateSessionSmsInputField.getText()));

				break;
			case 5:
				UpdateSessionSmsInputFragment fragment = (UpdateSessionSmsInputFragment)this.owner;
				RequestState requestState = (RequestState)value;
				LoaderButton submitButton = fragment.getBinding().updateSessionSmsSubmitButton;
				submitButton.setState(requestState);

				break;
			default:
				owner = (UpdateSessionSmsInputFragment)this.owner;
				CharSequence charSequence = (CharSequence)value;
				io.reactivex.subjects.BehaviorSubject<RequestState> submitButtonState = owner.getViewModel().getSubmitButtonState();
				// An empty field hides the submit button and any other text shows it idle: typing
				// "1" emits IDLE, and deleting back to "" emits INVISIBLE. Every edit also clears
				// the wrong-code error.
				submitButtonState.onNext(charSequence.length() == 0 ? RequestState.INVISIBLE : RequestState.IDLE);
				owner.getBinding().updateSessionSmsInputLayout.setError(null);
				break;
		}
	}
}
