/*
 * Connects a promo code bottom sheet to its view model, with kind choosing the branch of accept.
 * The branches dismiss the sheet, gate the submit button by input length, send the entered code,
 * mirror a RequestState onto the submit button, or show an error on the input layout. Each new
 * text value clears the error, so a shown error lasts only until the next text value arrives.
 */
package app.promo;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.domain.enumerations._common.RequestState;

import do_.KProperty;

import on.Unit;

import um.Consumer;

import xn.Intrinsics;

public final class PromoCodeHandler implements Consumer {
    public final int kind;
    public final PromoCodeFragment sheet;

    public PromoCodeHandler(PromoCodeFragment promoCodeFragment, int i) {
        this.kind = i;
        this.sheet = promoCodeFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        PromoCodeFragment promoCodeFragment = this.sheet;
        switch (i) {
            case 0:
                BottomSheetDialogFragment bottomSheetDialogFragment = promoCodeFragment;
                Boolean bool = (Boolean) obj;
                KProperty<Object>[] kPropertyArr = PromoCodeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true dismisses the sheet; false leaves it open.
                if (bool.booleanValue()) {
                    bottomSheetDialogFragment.dismiss();
                    return;
                }
                return;
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                KProperty<Object>[] kPropertyArr2 = PromoCodeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(promoCodeFragment, "this$0");
                // More than five characters are needed: 6 characters push IDLE, while 5 or fewer
                // push INACTIVE onto submitButtonState.
                if (charSequence.length() > 5) {
                    promoCodeFragment.getViewModel().getSubmitButtonState().onNext(RequestState.IDLE);
                } else {
                    promoCodeFragment.getViewModel().getSubmitButtonState().onNext(RequestState.INACTIVE);
                }
                // The error is cleared for every text value whatever its length, so an earlier
                // error does not outlive the next edit.
                promoCodeFragment.getBinding().promoCodeLayout.setError(null);
                return;
            case 2:
                Unit unit = (Unit) obj;
                KProperty<Object>[] kPropertyArr3 = PromoCodeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(promoCodeFragment, "this$0");
                // The Unit payload carries nothing; the code is read from the edit text at the
                // moment the event arrives.
                promoCodeFragment.getViewModel().sendPromoCode(String.valueOf(promoCodeFragment.getBinding().promoCodeEditText.getText()));
                return;
            case 3:
                RequestState requestState = (RequestState) obj;
                KProperty<Object>[] kPropertyArr4 = PromoCodeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(promoCodeFragment, "this$0");
                LoaderButton loaderButton2 = promoCodeFragment.getBinding().submitButton;
                Intrinsics.checkNotNullExpressionValue(requestState, "it");
                // The RequestState from the view model is applied to the button unchanged.
                loaderButton2.setState(requestState);
                return;
            default:
                String str = (String) obj;
                KProperty<Object>[] kPropertyArr5 = PromoCodeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(promoCodeFragment, "this$0");
                TextInputLayout textInputLayout = promoCodeFragment.getBinding().promoCodeLayout;
                // The error icon is removed right after the message is set, so only the text
                // shows; a null message clears the error.
                textInputLayout.setError(str);
                textInputLayout.setErrorIconDrawable(null);
                return;
        }
    }
}
